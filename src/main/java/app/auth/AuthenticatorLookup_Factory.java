package app.auth;

import dagger.internal.Provider;

public class AuthenticatorLookup_Factory {
    public static Object create(Object p0, Provider<AppInfoProvider> p1) {
        return null;
    }
}
