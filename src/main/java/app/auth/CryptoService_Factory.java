package app.auth;

import dagger.internal.Provider;

/** The graph's name for ClientFactory5: hands the providers on to it. */
public final class CryptoService_Factory {
    public static ClientFactory5 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        return ClientFactory5.createFromProviders(p0, p1, p2, p3, p4, p5);
    }
}
