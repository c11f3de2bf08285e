package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class CallbackDispatcher_Factory {
    public static Object create(Object p0, Provider<StateProvider> p1, Provider<Configuration> p2, Object p3) {
        return null;
    }
}
