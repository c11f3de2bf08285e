/*
 * Builds OsAuthenticator objects for Dagger from four providers: signature, biometric prompt
 * factory, task executor and SDK version. Static entry points go through dispatchStatic and
 * instance entry points through dispatch. Each of these picks a branch from the remainder of its
 * numeric code against a key read from DispatchKey at runtime. create yields the factory and
 * newProduct yields the product directly. Case 1 of dispatch reads each provider once and builds
 * through newProduct. The four providers are final and no other state is kept.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeFactory implements Factory {
  private final Provider<SignatureProvider2> signatureProvider;

  private final Provider<BiometricPromptFactory> promptFactoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<SdkVersion> sdkVersionProvider;

  public CompositeFactory(
      Provider<SignatureProvider2> signatureProvider,
      Provider<BiometricPromptFactory> promptFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SdkVersion> sdkVersionProvider) {
    this.signatureProvider = signatureProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.sdkVersionProvider = sdkVersionProvider;
  }

  private Object dispatch(int type, Object... args) {
    // The divisor is computed at runtime, so the branch a code reaches is fixed only by
    // DispatchKey's value. A remainder with no case returns null rather than throwing, and a
    // negative code gives a negative remainder.
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 1:
      // Each provider is asked for a value once per call, in argument order, before the
      // authenticator is built.
      return newProduct(signatureProvider.get(), promptFactoryProvider.get(), taskExecutorProvider.get(), sdkVersionProvider.get());
    case 647:
      return createProduct();
    default:
      return null;
    }
  }

  public static Object dispatchStatic(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 3:
      // These casts are unchecked for the type argument, so a provider of the wrong element type
      // fails only when its value is later used. Fewer than four args throws
      // ArrayIndexOutOfBoundsException.
      Provider<SignatureProvider2> signatureProvider5 = (Provider<SignatureProvider2>) args[0];
      Provider<BiometricPromptFactory> promptFactoryProvider6 = (Provider<BiometricPromptFactory>) args[1];
      Provider<TaskExecutor> taskExecutorProvider7 = (Provider<TaskExecutor>) args[2];
      Provider<SdkVersion> sdkVersionProvider8 = (Provider<SdkVersion>) args[3];
      return new CompositeFactory(signatureProvider5, promptFactoryProvider6, taskExecutorProvider7, sdkVersionProvider8);
    case 4:
      // Unlike the provider casts above, these casts are checked, so a misplaced argument throws
      // ClassCastException here.
      SignatureProvider2 signatureProvider = (SignatureProvider2) args[0];
      BiometricPromptFactory promptFactory = (BiometricPromptFactory) args[1];
      TaskExecutor taskExecutor = (TaskExecutor) args[2];
      SdkVersion sdkVersion = (SdkVersion) args[3];
      return new OsAuthenticator(signatureProvider, promptFactory, taskExecutor, sdkVersion);
    default:
      return null;
    }
  }

  public static CompositeFactory create(
      Provider<SignatureProvider2> signatureProvider,
      Provider<BiometricPromptFactory> promptFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SdkVersion> sdkVersionProvider) {
    // If the code does not reach the constructing case, dispatchStatic returns null and the cast
    // passes it through, so create returns null.
    return (CompositeFactory) dispatchStatic(
        7506,
        signatureProvider,
        promptFactoryProvider,
        taskExecutorProvider,
        sdkVersionProvider);
  }

  public static OsAuthenticator newProduct(
      SignatureProvider2 signatureProvider,
      BiometricPromptFactory promptFactory,
      TaskExecutor taskExecutor,
      SdkVersion sdkVersion) {
    return (OsAuthenticator) dispatchStatic(
        67531,
        signatureProvider,
        promptFactory,
        taskExecutor,
        sdkVersion);
  }

  @Override
  public Object get() {
    return dispatch(235741);
  }

  public OsAuthenticator createProduct() {
    return (OsAuthenticator) dispatch(172570);
  }

  /**
   * Exposes dispatch to outside callers; the args are ignored by every instance branch here.
   */
  public Object invoke(int type, Object... args) {
    return dispatch(type, args);
  }
}
