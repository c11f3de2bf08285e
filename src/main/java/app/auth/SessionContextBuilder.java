package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class SessionContextBuilder {
    public abstract SessionContextBuilder setName(String p0);
    public abstract SessionContextBuilder setAccount(Account p0);
    public abstract SessionContextBuilder setTag(String p0);
    public abstract SessionContextBuilder setEnabled(boolean p0);
    public abstract SessionContext snapshot();
    public abstract Object invoke(int p0, Object... p1);
}
