package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory16: hands the providers on to it. */
public final class PollingChecker_Factory {
    public static ServiceFactory16 create(Provider p0) {
        return ServiceFactory16.create(p0);
    }
}
