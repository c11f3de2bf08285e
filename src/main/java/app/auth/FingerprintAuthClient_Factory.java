package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory12: hands the providers on to it. */
public final class FingerprintAuthClient_Factory {
    public static ServiceFactory12 create(Provider p0, Provider p1) {
        return ServiceFactory12.create(p0, p1);
    }
}
