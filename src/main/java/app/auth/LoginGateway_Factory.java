package app.auth;

import dagger.internal.Provider;

public class LoginGateway_Factory {
    public static Object create(Object p0, Object p1, Provider<AppMetadata> p2, Provider<PollingChecker> p3, Provider<FlagDecoder> p4, Provider<PolicyProvider> p5, Provider<AppInfoProvider> p6, Provider<MessageFormatter2> p7) {
        return null;
    }
}
