package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory17: hands the providers on to it. */
public final class TimeSource_Factory {
    public static ServiceFactory17 create(Provider p0) {
        return ServiceFactory17.create(p0);
    }
}
