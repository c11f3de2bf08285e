package app.auth;

import dagger.internal.Provider;

public class SessionCoordinator_Factory {
    public static Object create(Provider<CredentialManager> p0, Provider<DeviceOperationImpl> p1, Provider<AuthenticatorLookup> p2, Provider<AuthenticatorMatcher> p3, Object p4) {
        return null;
    }
}
