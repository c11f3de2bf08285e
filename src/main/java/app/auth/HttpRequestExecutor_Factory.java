package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory5: hands the providers on to it. */
public final class HttpRequestExecutor_Factory {
    public static ServiceFactory5 create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return ServiceFactory5.create(p0, p1, p2, p3);
    }
}
