/*
 * Abstract fluent builder for a Dependency that takes an account and a name before build. withId
 * is an alias that forwards to withName, so both set the same value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

public abstract class AccountBuilder2 {
    public abstract Dependency build();

    public AccountBuilder2() {
    }

    public abstract Object dispatch(int i, Object... objArr);

    public abstract AccountBuilder2 withAccount(Account account);

    public abstract AccountBuilder2 withName(String str);

    public AccountBuilder2 withId(String p0) {
        return withName(p0);
    }
}
