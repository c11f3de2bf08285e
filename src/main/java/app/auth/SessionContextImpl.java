package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public class SessionContextImpl {
    public SessionContextImpl(String p0, Account p1, String p2, boolean p3) {
    }
}
