package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class AuthRequestBuilder4 {
    public abstract AuthRequestBuilder4 setUsername(String username);

    public abstract AuthRequestBuilder4 setServer(Server server);

    public abstract Object invoke(int i, Object... args);

    public abstract AuthRequest build();

    public Object withIdentifier(String p0) {
        return null;
    }
    public Object withUsername(String p0) {
        return null;
    }
    public Object withReason(String p0) {
        return null;
    }
    public Object withName(String p0) {
        return null;
    }
}
