package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class LocalAccountBuilderBase {
    public abstract LocalAccountBuilderBase setUsername(String username);

    public abstract LocalAccountBuilderBase setServer(Server server);

    public abstract Object invoke(int i, Object... args);

    public abstract LocalAccount build();

    public LocalAccountBuilderBase withIdentifier(String p0) {
        return setUsername(p0);
    }
    public LocalAccountBuilderBase withServer(Server p0) {
        return setServer(p0);
    }
    public LocalAccountBuilderBase withUsername(String p0) {
        return setUsername(p0);
    }
    public LocalAccountBuilderBase withUri(Server p0) {
        return setServer(p0);
    }
    public LocalAccountBuilderBase withReason(String p0) {
        return setUsername(p0);
    }
    public LocalAccountBuilderBase withName(String p0) {
        return setUsername(p0);
    }
}
