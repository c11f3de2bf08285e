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

    public abstract Object dispatch(int code, Object... args);

    public Object withAppId(String p0) {
        return null;
    }
}
