package app.auth;

import dagger.internal.Provider;

/** The graph's name for ProviderFactory12: hands the providers on to it. */
public final class ClientFactory12_Factory {
    public static ProviderFactory12 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        return ProviderFactory12.create(p0, p1, p2, p3, p4, p5);
    }
}
