package app.auth;

import dagger.internal.Provider;

/** The graph's name for ProvidedOperationFactory: hands the providers on to it. */
public final class RequestValidator_Factory {
    public static ProvidedOperationFactory create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return ProvidedOperationFactory.createFactory(p0, p1, p2, p3, p4);
    }
}
