package app.auth;

import dagger.internal.Factory;

public final class AuthenticatorStatusHandler2_Factory implements Factory<AuthenticatorStatusHandler2> {

    @Override
    public AuthenticatorStatusHandler2 get() {
        return new AuthenticatorStatusHandler2();
    }

    public static AuthenticatorStatusHandler2_Factory create() {
        return new AuthenticatorStatusHandler2_Factory();
    }
}
