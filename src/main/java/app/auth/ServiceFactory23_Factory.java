package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class ServiceFactory23_Factory {
    public static Object create(Provider<CryptoService> p0, Provider<Configuration> p1, Provider<BaseUrlResolver> p2, Provider<CredentialManager> p3, Provider<StateProvider> p4, Provider<OperationResolver> p5, Provider p6, Object p7, Provider<JsonMapper> p8, Provider<TimeSource> p9, Provider<DeviceOperationImpl> p10, Provider<AuthenticatorLookup> p11, Provider<ResultMapper> p12, Object p13, Provider<PayloadDecoder> p14, Provider<MessageSigner> p15, Object p16, Object p17, Provider<ClientFactory12> p18, Provider<AuthenticatorMatcher> p19, Provider<HeaderBuilder> p20, Provider<AccountResolver> p21) {
        return null;
    }
}
