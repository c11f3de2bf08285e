package app.auth;

import dagger.internal.Provider;

public class OperationResolver_Factory {
    public static Object create(Provider<CredentialStore> p0) {
        return null;
    }
}
