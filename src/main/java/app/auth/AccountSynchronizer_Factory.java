package app.auth;

import dagger.internal.Provider;

public class AccountSynchronizer_Factory {
    public static Object create(Provider<OperationResolver> p0, Provider<ServerConnector> p1, Object p2) {
        return null;
    }
}
