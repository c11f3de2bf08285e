package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class CryptoService_Factory {
    public static Object create(Object p0, Provider<Configuration> p1, Object p2, Object p3, Provider<StorageProvider> p4, Provider<KeyStoreAccess> p5) {
        return null;
    }
}
