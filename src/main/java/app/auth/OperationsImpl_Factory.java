package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class OperationsImpl_Factory {
    public static Provider<OperationsImpl> create(Provider<ServiceFactory23> p0, Provider<Notifier> p1, Provider<PushHandler> p2, Provider<ClientRegistry> p3, Provider<OperationCoordinator> p4, Provider<DeviceOperationImpl> p5, Provider<SessionFactory12> p6, Provider<ClientFactory13> p7, Provider<OperationExtension> p8, Object p9, Provider<StateMachine> p10, Provider<CryptoService> p11, Object p12, Provider<ClientFactory12> p13, Object p14, Object p15, Object p16, Provider<Configuration> p17, Provider<BaseUrlResolver> p18) {
        return null;
    }
}
