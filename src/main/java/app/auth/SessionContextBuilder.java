package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class SessionContextBuilder extends SessionContextBuilderBase {
    public abstract SessionContextBuilder setName(String p0);
    public abstract SessionContextBuilder setAccount(Account p0);
    public abstract SessionContextBuilder setTag(String p0);
    public abstract SessionContextBuilder setEnabled(boolean p0);
    public abstract SessionContext snapshot();

    @Override
    public SessionContextBuilderBase setToken(String token) {
        return setTag(token);
    }

    @Override
    public SessionContextBuilderBase setUserName(String userName) {
        return setName(userName);
    }

    @Override
    public SessionContextBuilderBase setFlag(boolean flag) {
        return setEnabled(flag);
    }

    @Override
    public SessionContext build() {
        return snapshot();
    }
}
