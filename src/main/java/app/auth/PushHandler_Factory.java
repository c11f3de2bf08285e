package app.auth;

import dagger.internal.Provider;

public class PushHandler_Factory {
    public static Object create(Provider<AuthenticatorLookup> p0, Object p1, Provider p2, Provider p3, Provider<BaseUrlResolver> p4, Object p5, Provider<ClientFactory12> p6) {
        return null;
    }
}
