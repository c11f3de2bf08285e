package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public class ServerRecordFilter {
    public ServerRecordFilter(Server p0) {
    }
}
