package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory6: hands the providers on to it. */
public final class HealthChecker_Factory {
    public static ServiceFactory6 create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return ServiceFactory6.create(p0, p1, p2, p3);
    }
}
