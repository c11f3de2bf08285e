/*
 * Dagger factory that produces a PolicyEvaluator from an SdkVersion and a DeviceKeyManager
 * supplied by two providers. Instance calls go through dispatchInstance and static calls through
 * dispatchStatic. Both pick a branch from a fixed key's remainder modulo a MersenneTwister-derived
 * value and return null for any remainder they do not handle. The building branches either wrap
 * the providers or construct the evaluator directly.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory2 implements Factory {
  private final Provider<SdkVersion> clientProvider;

  private final Provider<DeviceKeyManager> configProvider;

  public OperationFactory2(
      Provider<SdkVersion> clientProvider,
      Provider<DeviceKeyManager> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  // Selects the action by the remainder of the key.
  public static Object dispatchStatic(int i, Object... objArr) {
    int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
    switch (intm) {
      case 3:
        Provider provider = (Provider) objArr[0];
        Provider provider2 = (Provider) objArr[1];
        // Wraps the providers without calling them, so values are fetched only when an instance
        // branch runs.
        return new OperationFactory2(provider, provider2);
      case 4:
        SdkVersion authenticatorClient = (SdkVersion) objArr[0];
        DeviceKeyManager nevisConfiguration = (DeviceKeyManager) objArr[1];
        return new PolicyEvaluator(authenticatorClient, nevisConfiguration);
      default:
        return null;
    }
  }

  public static PolicyEvaluator create(
      SdkVersion authenticatorClient, DeviceKeyManager nevisConfiguration) {
    return (PolicyEvaluator) dispatchStatic(92541,authenticatorClient, nevisConfiguration);
  }

  private Object dispatchInstance(int i, Object... objArr) {
    int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
    switch (intm) {
      case 1:
        // Calls both providers each time this branch runs and keeps nothing, so every result
        // reflects what the providers return at that moment.
        return create(clientProvider.get(),configProvider.get());
      case 647:
        // Goes back through createOperation, which passes its own key.
        return createOperation();
      default:
        return null;
    }
  }

  public static OperationFactory2 createFromProviders(
      Provider<SdkVersion> clientProvider,
      Provider<DeviceKeyManager> configProvider) {
    return (OperationFactory2) dispatchStatic(185077,clientProvider, configProvider);
  }

  @Override
  public Object get() {
      return dispatchInstance(210731);
  }

  public PolicyEvaluator createOperation() {
      return (PolicyEvaluator) dispatchInstance(232594);
  }

  public Object invoke(int intm, Object... objArr) {
    return dispatchInstance(intm, objArr);
  }
}
