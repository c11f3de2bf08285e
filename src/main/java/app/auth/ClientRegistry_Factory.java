package app.auth;

import dagger.internal.Provider;

public class ClientRegistry_Factory {
    public static Object create(Object p0, Provider<ClientFactory12> p1, Provider<CredentialManager> p2, Provider<AuthenticatorLookup> p3, Object p4, Object p5) {
        return null;
    }
}
