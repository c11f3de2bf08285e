package app.auth;

import dagger.internal.Provider;

public class HealthChecker_Factory {
    public static Object create(Object p0, Object p1, Provider<DeviceRegistry> p2, Object p3) {
        return null;
    }
}
