package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory24: hands the providers on to it. */
public final class CredentialManager_Factory {
    public static ServiceFactory24 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8) {
        return ServiceFactory24.create(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
