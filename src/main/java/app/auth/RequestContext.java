package app.auth;

import java.net.URI;

public abstract class RequestContext {
    public static Object DEFAULT;
    public static Object create() {
        return null;
    }
    public URI getUri() {
        return null;
    }
    Object getDeviceInformation() {
        return null;
    }
    public Object getSettings() {
        return null;
    }
    public Object isRetryEnabled() {
        return null;
    }
    public Object isLoggingEnabled() {
        return null;
    }
    public URI getHeaders() {
        return null;
    }
    public int isEnabled() {
        return 0;
    }
    public int isTrusted() {
        return 0;
    }
    public int isOffline() {
        return 0;
    }
    public Object getRequestHeaders() {
        return null;
    }
    public abstract Object invoke(int p0, Object... p1);
}
