package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory11: hands the providers on to it. */
public final class SignedRequestFactory_Factory {
    public static ServiceFactory11 create(Provider p0, Provider p1) {
        return ServiceFactory11.create(p0, p1);
    }
}
