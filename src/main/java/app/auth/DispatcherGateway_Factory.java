package app.auth;

import dagger.internal.Provider;

public class DispatcherGateway_Factory {
    public static Object create(Provider<ClockProvider> p0, Provider<AuthenticatorStatusHandler> p1, Provider<FlagDecoder> p2, Provider<AppInfoProvider> p3) {
        return null;
    }
}
