package app.auth;

import dagger.internal.Provider;

public class ProviderFactory20_Factory {
    public static Object create(Provider<MobileAuthClient> p0, Object p1, Object p2, Provider<StateMachine> p3) {
        return null;
    }
}
