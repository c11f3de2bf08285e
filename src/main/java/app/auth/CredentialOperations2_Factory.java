package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionManagerFactory2: hands the providers on to it. */
public final class CredentialOperations2_Factory {
    public static SessionManagerFactory2 create(Provider p0, Provider p1) {
        return SessionManagerFactory2.create(p0, p1);
    }
}
