package app.auth;

import dagger.internal.Provider;

/** The graph's name for UserSessionFactory: hands the providers on to it. */
public final class KeyStoreAccess_Factory {
    public static UserSessionFactory create(Provider p0) {
        return UserSessionFactory.create(p0);
    }
}
