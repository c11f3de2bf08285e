package app.auth;

import dagger.internal.Provider;

public class ErrorResponseHandler_Factory {
    public static Object create(Provider<ServerConnector> p0, Object p1, Object p2, Provider<OperationHandler> p3, Provider<RequestValidator> p4, Object p5) {
        return null;
    }
}
