package app.auth;

import dagger.internal.Provider;

public class LocalGateway_Factory {
    public static Object create(Object p0, Provider<GatewayConfig> p1, Provider<AuthenticatorStatusHandler2> p2, Provider<FlagDecoder> p3, Provider<PolicyProvider> p4, Provider<AppInfoProvider> p5, Provider<MessageFormatter2> p6) {
        return null;
    }
}
