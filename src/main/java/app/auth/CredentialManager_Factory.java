package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class CredentialManager_Factory {
    public static Object create(Provider<GatewayDispatcher> p0, Provider<AppInfoProvider> p1, Object p2, Provider<ResponseHandler> p3, Provider<ErrorResponseHandler> p4, Provider<SigningService> p5, Provider<CredentialOperations2> p6, Provider<Configuration> p7, Provider<TimeSource> p8) {
        return null;
    }
}
