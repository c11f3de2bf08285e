package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionProviderFactory: hands the providers on to it. */
public final class StorageProvider_Factory {
    public static SessionProviderFactory create(Provider p0) {
        return SessionProviderFactory.create(p0);
    }
}
