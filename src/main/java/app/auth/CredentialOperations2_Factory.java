package app.auth;

import dagger.internal.Provider;

public class CredentialOperations2_Factory {
    public static Object create(Provider<OperationHandler> p0, Object p1) {
        return null;
    }
}
