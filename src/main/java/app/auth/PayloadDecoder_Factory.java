package app.auth;

import dagger.internal.Provider;

/** The graph's name for ServiceFactory23: hands the providers on to it. */
public final class PayloadDecoder_Factory {
    public static ServiceFactory23 create(Provider p0) {
        return ServiceFactory23.create(p0);
    }
}
