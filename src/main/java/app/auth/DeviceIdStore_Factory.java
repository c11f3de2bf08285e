package app.auth;

import dagger.internal.Provider;

public class DeviceIdStore_Factory {
    public static Object create(Provider<CredentialManager> p0, Provider<ContextSource> p1, Provider<SessionManager> p2, Provider<DeviceOperationImpl> p3, Object p4) {
        return null;
    }
}
