package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class SessionContextBuilderBase {

    public abstract SessionContextBuilderBase setToken(
            String token);

    public abstract SessionContextBuilderBase setAccount(
            Account account);

    public abstract SessionContextBuilderBase setUserName(
            String userName);

    public abstract SessionContextBuilderBase setFlag(boolean attemptPasswordReset);

    public abstract SessionContext build();

    public abstract Object invoke(int code, Object... args);

    public SessionContextBuilderBase withAppId(String appId) {
        return setToken(appId);
    }

    public SessionContextBuilderBase withAccount(Account account) {
        return setAccount(account);
    }

    public SessionContextBuilderBase withKeyId(String keyId) {
        return setUserName(keyId);
    }

    public SessionContextBuilderBase withLocked(boolean locked) {
        return setFlag(locked);
    }
}
