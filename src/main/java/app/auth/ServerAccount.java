package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class ServerAccount {
    public ServerAccount(String p0, Server p1) {
    }
}
