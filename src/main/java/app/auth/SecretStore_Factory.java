package app.auth;

import dagger.internal.Provider;

/** The graph's name for ContextHolderFactory: hands the providers on to it. */
public final class SecretStore_Factory {
    public static ContextHolderFactory create(Provider p0) {
        return ContextHolderFactory.of(p0);
    }
}
