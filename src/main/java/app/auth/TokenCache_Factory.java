package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class TokenCache_Factory {
    public static Object create(Provider<SessionManager> p0, Object p1, Object p2, Provider<Configuration> p3, Object p4) {
        return null;
    }
}
