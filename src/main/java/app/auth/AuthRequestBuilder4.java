package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class AuthRequestBuilder4 {
    public abstract AuthRequestBuilder4 setUsername(String username);

    public abstract AuthRequestBuilder4 setServer(Server server);

    public abstract Object invoke(int i, Object... args);

    public abstract LocalAccount build();

    public AuthRequestBuilder4 withIdentifier(String p0) {
        return setUsername(p0);
    }
    public AuthRequestBuilder4 withServer(Server p0) {
        return setServer(p0);
    }
    public AuthRequestBuilder4 withUsername(String p0) {
        return setUsername(p0);
    }
    public AuthRequestBuilder4 withUri(Server p0) {
        return setServer(p0);
    }
    public AuthRequestBuilder4 withReason(String p0) {
        return setUsername(p0);
    }
    public AuthRequestBuilder4 withName(String p0) {
        return setUsername(p0);
    }
}
