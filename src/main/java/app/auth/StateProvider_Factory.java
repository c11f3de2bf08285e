package app.auth;

import dagger.internal.Provider;

public class StateProvider_Factory {
    public static Object create(Object p0, Provider<TimeoutPolicy> p1, Provider<CryptoService> p2, Object p3) {
        return null;
    }
}
