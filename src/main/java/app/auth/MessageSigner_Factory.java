package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class MessageSigner_Factory {
    public static Object create(Object p0, Provider<Configuration> p1, Provider<TimeoutPolicy> p2, Provider<SessionManager> p3) {
        return null;
    }
}
