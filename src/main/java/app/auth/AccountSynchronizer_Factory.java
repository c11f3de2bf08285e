package app.auth;

import dagger.internal.Provider;

/** The graph's name for DependencyFactory2: hands the providers on to it. */
public final class AccountSynchronizer_Factory {
    public static DependencyFactory2 create(Provider p0, Provider p1, Provider p2) {
        return DependencyFactory2.create(p0, p1, p2);
    }
}
