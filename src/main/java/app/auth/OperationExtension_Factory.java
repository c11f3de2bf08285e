package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class OperationExtension_Factory {
    public static Object create(Provider<Configuration> p0, Object p1, Object p2, Provider<ClientFactory12> p3, Object p4, Provider<SessionManager> p5, Object p6, Provider p7, Provider<CryptoService> p8) {
        return null;
    }
}
