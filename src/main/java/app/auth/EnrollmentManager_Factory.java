package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class EnrollmentManager_Factory {
    public static Object create(Object p0, Object p1, Provider<DeviceRegistry> p2, Object p3, Provider<Configuration> p4) {
        return null;
    }
}
