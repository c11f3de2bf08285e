package app.auth;

import dagger.internal.Provider;

public class OperationCoordinator_Factory {
    public static Object create(Provider<OutOfBandParser> p0, Provider<ServiceFactory23> p1, Provider<Notifier> p2, Provider<CryptoService> p3, Object p4, Provider<PayloadDecoder> p5, Provider<ClientFactory12> p6, Object p7, Provider<ProviderFactory20> p8, Provider<BaseUrlResolver> p9, Object p10) {
        return null;
    }
}
