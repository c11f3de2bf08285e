package app.auth;

import dagger.internal.Provider;

public class SetupCoordinator_Factory {
    public static Object create(Provider<EnrollmentManager> p0, Provider<HealthChecker> p1, Provider<TokenCache> p2, LoginController_Factory p3, Object p4) {
        return null;
    }
}
