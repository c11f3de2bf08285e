package app.auth;

import dagger.internal.Provider;

/** The graph's name for ProviderFactory19: hands the providers on to it. */
public final class StateProvider_Factory {
    public static ProviderFactory19 create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return ProviderFactory19.create(p0, p1, p2, p3);
    }
}
