package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class SessionFactory12_Factory {
    public static Object create(Provider<AuthenticatorLookup> p0, Provider<Configuration> p1, Object p2, Provider<BaseUrlResolver> p3, Object p4, Provider<ClientFactory12> p5, Provider<CredentialManager> p6, Provider<ContextSource> p7, Object p8, Provider<SessionManager> p9, Object p10, Object p11) {
        return null;
    }
}
