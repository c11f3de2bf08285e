package app.auth;

import dagger.internal.Provider;

/** The graph's name for ProviderFactory10: hands the providers on to it. */
public final class AppMetadata_Factory {
    public static ProviderFactory10 create(Provider p0) {
        return ProviderFactory10.fromProvider(p0);
    }
}
