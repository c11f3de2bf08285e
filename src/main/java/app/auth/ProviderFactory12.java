package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory12 implements Factory {
  private final Provider<DeviceLockChecker> sourceProvider;
  private final Provider<DeviceKeyManager> helperProvider;
  private final Provider<KeyStoreCipher> storeProvider;
  private final Provider<KeyInfoProvider2> clientProvider;
  private final Provider<VerificationTaskRunner> policyProvider;
  private final Provider<SdkVersion> callbackProvider;

  public ProviderFactory12(Provider<DeviceLockChecker> sourceProvider,
                           Provider<DeviceKeyManager> helperProvider,
                           Provider<KeyStoreCipher> storeProvider,
                           Provider<KeyInfoProvider2> clientProvider,
                           Provider<VerificationTaskRunner> policyProvider,
                           Provider<SdkVersion> callbackProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.policyProvider = policyProvider;
    this.callbackProvider = callbackProvider;
  }

  private Object dispatchOp(final int i, final Object... args) {
    switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
        DeviceLockChecker source = sourceProvider.get();
        DeviceKeyManager helper = helperProvider.get();
        KeyStoreCipher client = storeProvider.get();
        KeyInfoProvider2 clientProvider = this.clientProvider.get();
        VerificationTaskRunner credential = policyProvider.get();
        SdkVersion callback = callbackProvider.get();

        return ProviderFactory12.newInstance(source, helper, client, clientProvider, credential, callback);
      case 647:
        return ProviderFactory12.this.getInstance();
    }
    return null;
  }

  @Override
  public Object get() {
    return dispatchOp(30659);
  }

  public Object dispatch(int opCode, Object... args) {
    return dispatchOp(opCode, args);
  }

  public CryptographyServiceValidator getInstance() {
    return (CryptographyServiceValidator) dispatchOp(27512);
  }

  public static ProviderFactory12 create(Provider<DeviceLockChecker> sourceProvider, Provider<DeviceKeyManager> helperProvider, Provider<KeyStoreCipher> storeProvider, Provider<KeyInfoProvider2> clientProvider, Provider<VerificationTaskRunner> policyProvider, Provider<SdkVersion> callbackProvider) {
    return (ProviderFactory12) dispatchStatic(90039, sourceProvider, helperProvider, storeProvider, clientProvider, policyProvider, callbackProvider);
  }

  public static Object dispatchStatic(final int i, Object... args) {
    switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 3:
        Provider<SdkVersion> callback = (Provider<SdkVersion>) args[5];
        Provider<VerificationTaskRunner> credential = (Provider<VerificationTaskRunner>) args[4];
        Provider<KeyInfoProvider2> client = (Provider<KeyInfoProvider2>) args[3];
        Provider<KeyStoreCipher> store = (Provider<KeyStoreCipher>) args[2];
        Provider<DeviceKeyManager> helper = (Provider<DeviceKeyManager>) args[1];
        Provider<DeviceLockChecker> provider = (Provider<DeviceLockChecker>) args[0];

        return new ProviderFactory12(provider, helper, store, client, credential, callback);
      case 4:
        SdkVersion callback1 = (SdkVersion) args[5];
        VerificationTaskRunner credential1 = (VerificationTaskRunner) args[4];
        KeyInfoProvider2 client1 = (KeyInfoProvider2) args[3];
        KeyStoreCipher client2 = (KeyStoreCipher) args[2];
        DeviceKeyManager helper2 = (DeviceKeyManager) args[1];
        DeviceLockChecker source = (DeviceLockChecker) args[0];

        return new CryptographyServiceValidator(source, helper2, client2, client1, credential1, callback1);
    }
    return null;

  }

  public static CryptographyServiceValidator newInstance(DeviceLockChecker source, DeviceKeyManager helper, KeyStoreCipher store, KeyInfoProvider2 client, VerificationTaskRunner policy, SdkVersion callback) {


    return (CryptographyServiceValidator) dispatchStatic(4, source, helper, store, client, policy, callback);
  }
}
