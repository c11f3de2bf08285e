package app.auth;

import dagger.internal.Provider;

/** The graph's name for RequestFactory3: hands the providers on to it. */
public final class WorkQueue_Factory {
    public static RequestFactory3 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return RequestFactory3.of(p0, p1, p2, p3, p4);
    }
}
