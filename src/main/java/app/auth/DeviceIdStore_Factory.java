package app.auth;

import dagger.internal.Provider;

/** The graph's name for AuthorizationFactory2: hands the providers on to it. */
public final class DeviceIdStore_Factory {
    public static AuthorizationFactory2 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return AuthorizationFactory2.newFactory(p0, p1, p2, p3, p4);
    }
}
