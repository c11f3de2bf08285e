package app.auth;

import dagger.internal.Provider;

public class ClientFactory12_Factory {
    public static Object create(Provider<SecretStore> p0, Provider<ServerConnector> p1, Object p2, Provider<ErrorTranslator> p3, Provider<SessionCoordinator> p4, Object p5) {
        return null;
    }
}
