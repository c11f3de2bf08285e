package app.auth;

import dagger.internal.Provider;

public class RequestValidator_Factory {
    public static Object create(Provider<ServerConnector> p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
