package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class Notifier_Factory {
    public static Object create(Provider<BearerProviderFinder> p0, Provider<HttpRequestExecutor> p1, Provider<CredentialManager> p2, Provider<OperationResolver> p3, Provider<StateProvider> p4, Provider<Configuration> p5, Provider<BaseUrlResolver> p6, Object p7, Provider<JsonMapper> p8, Provider<AuthenticatorLookup> p9, Provider<ResultMapper> p10, Object p11, Provider<MessageSigner> p12, Object p13, Object p14, Provider<ClientFactory12> p15, Object p16) {
        return null;
    }
}
