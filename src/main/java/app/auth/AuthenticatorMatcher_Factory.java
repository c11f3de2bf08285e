package app.auth;

import dagger.internal.Provider;

public class AuthenticatorMatcher_Factory {
    public static Object create(Provider<AppInfoProvider> p0, Provider<CredentialManager> p1, Provider<ContextSource> p2) {
        return null;
    }
}
