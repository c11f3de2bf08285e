package app.auth;

import dagger.internal.Provider;

public class SigningService_Factory {
    public static Object create(Provider<ServerConnector> p0, Object p1, Provider<OperationHandler> p2, Object p3) {
        return null;
    }
}
