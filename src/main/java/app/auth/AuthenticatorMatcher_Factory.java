package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionServiceFactory2: hands the providers on to it. */
public final class AuthenticatorMatcher_Factory {
    public static SessionServiceFactory2 create(Provider p0, Provider p1, Provider p2) {
        return SessionServiceFactory2.create(p0, p1, p2);
    }
}
