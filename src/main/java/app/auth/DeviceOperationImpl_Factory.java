package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class DeviceOperationImpl_Factory {
    public static Object create(Provider<Configuration> p0, Provider<CryptoService> p1, Object p2, Provider<SessionManager> p3, Object p4, Object p5, Provider<ClientFactory12> p6, Object p7, Object p8) {
        return null;
    }
}
