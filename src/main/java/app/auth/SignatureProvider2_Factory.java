package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory15: hands the providers on to it. */
public final class SignatureProvider2_Factory {
    public static ServiceFactory15 create(Provider p0) {
        return ServiceFactory15.create(p0);
    }
}
