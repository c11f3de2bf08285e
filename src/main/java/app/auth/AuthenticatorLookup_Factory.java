package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionFactory9: hands the providers on to it. */
public final class AuthenticatorLookup_Factory {
    public static SessionFactory9 create(Provider p0, Provider p1) {
        return SessionFactory9.create(p0, p1);
    }
}
