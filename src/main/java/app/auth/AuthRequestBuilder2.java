package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class AuthRequestBuilder2 {

    public abstract AuthRequestBuilder2 setToken(
            String token);

    public abstract AuthRequestBuilder2 setAccount(
            Account account);

    public abstract AuthRequestBuilder2 setUserName(
            String userName);

    public abstract AuthRequestBuilder2 setFlag(boolean attemptPasswordReset);

    public abstract SessionContext build();

    public abstract Object invoke(int code, Object... args);

    public AuthRequestBuilder2 withAppId(String appId) {
        return setToken(appId);
    }

    public AuthRequestBuilder2 withAccount(Account account) {
        return setAccount(account);
    }

    public AuthRequestBuilder2 withKeyId(String keyId) {
        return setUserName(keyId);
    }

    public AuthRequestBuilder2 withLocked(boolean locked) {
        return setFlag(locked);
    }
}
