package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ConfigModule {

    public static Object provideFacetIdValue(int seed, Object... __p) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 15:
                return invalidProfileId((String) __p[0]);
            case 17:
                return (String) __p[0];
            case 18:
                Configuration configuration = (Configuration) __p[0];
                AppSignatureHasher appSignatureHasher = (AppSignatureHasher) __p[1];
                try {
                    String facetId = configuration.facetId().orElse(
                            appSignatureHasher.certificateFingerprint(configuration.packageInfo()));
                    return new NamedValue3(facetId);
                } catch (Exception e) {
                    throw new IllegalStateException(
                            DeviceChecks.decode("", (short) (RandomSource.nextInt() ^ 0x4881)) + e, e);
                }
        }
        return null;
    }

    @Provides
    public static ClientConfig3 provideClient(Configuration baseConfiguration, AppSignatureHasher appSignatureHasher) {
        return (ClientConfig3) provideFacetIdValue(160082, baseConfiguration, appSignatureHasher);
    }

    @Binds
    public abstract ClockSource bindThirteenth(DeviceOperationImpl DeviceOperationImpl);

    @Binds
    public abstract DeviceInfoCheckCallback bindFourteenth(DeviceCheckOperation deviceCheckOperation);

    @Binds
    public abstract RequestSender2 bindTenth(FacetValidator facetValidator);

    public static String extracted(String input) {
        return (String) provideFacetIdValue(217602, input);
    }

    @Binds
    public abstract PendingOperationsRequester bindNinth(ClientContext clientContext);

    @Binds
    public abstract OutOfBandOperationCallback bindEighth(OutOfBandOperationImpl outOfBandOperationImpl);

    @Binds
    public abstract AuthorizationStarter bindSeventh(RegistrationHandler registrationHandler);

    @Binds
    public abstract AuthenticatorSource bindSixth(AuthenticatorInfoRepository authenticatorInfoRepository);

    @Binds
    public abstract OperationResolver bindFifth(PolicyEvaluator policyEvaluator);

    private static String invalidProfileId(String input) {
        return  (String) provideFacetIdValue(110061, input);
    }

    @Binds
    public abstract AuthOperationListener bindFourth(ConsumerNotifier consumerNotifier);

    @Binds
    public abstract RedeemService bindThird(RedeemOperation redeemOperation);

    @Binds
    public abstract DeviceCallback bindSecond(AuthenticationOperation authenticationOperation);

    @Binds
    public abstract RemoteOperations bindFirst(DeviceInfoSyncer deviceInfoSyncer);

    @Binds
    public abstract OperationStarter bindTwelfth(FingerprintOperation fingerprintOperation);

    @Binds
    public abstract RequestSender bindEleventh(HttpRequestExecutor executor);
	
	public abstract Object dispatch(int seed, Object... __p);
	

    public static Object normalize(String p0) {
        return extracted(p0);
    }
}
