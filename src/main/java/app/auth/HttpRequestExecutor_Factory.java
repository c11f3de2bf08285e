package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class HttpRequestExecutor_Factory {
    public static Object create(Provider<Configuration> p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
