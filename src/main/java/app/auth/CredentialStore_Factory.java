package app.auth;

import dagger.internal.Provider;

public class CredentialStore_Factory {
    public static Object create(Object p0, Provider<ServerConnector> p1) {
        return null;
    }
}
