package app.auth;

import dagger.internal.Provider;

/** The graph's name for OperationServiceFactory: hands the providers on to it. */
public final class GatewayConfig_Factory {
    public static OperationServiceFactory create(Provider p0, Provider p1) {
        return OperationServiceFactory.createFactory(p0, p1);
    }
}
