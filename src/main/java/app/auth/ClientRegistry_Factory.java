package app.auth;

import dagger.internal.Provider;

/** The graph's name for DependencyFactory3: hands the providers on to it. */
public final class ClientRegistry_Factory {
    public static DependencyFactory3 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        return DependencyFactory3.create(p0, p1, p2, p3, p4, p5);
    }
}
