package app.auth;

import dagger.internal.Provider;

/** The graph's name for OperationFactory3: hands the providers on to it. */
public final class SigningService_Factory {
    public static OperationFactory3 create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return OperationFactory3.of(p0, p1, p2, p3);
    }
}
