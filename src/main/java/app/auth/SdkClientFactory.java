/*
 * A Dagger Factory that builds a RegistrationHandler from twenty-two Provider dependencies. The
 * constructor stores each provider. get and createClient send a selector to dispatch, whose
 * building case calls get() on every provider in constructor order and passes the results to
 * newInstance. newInstance packs them into an array and routes through dispatchStatic to a case
 * that calls the RegistrationHandler constructor with each element cast by position. create builds
 * the factory itself through the same static dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkClientFactory implements Factory {
  /**
   * Each provider field matches one constructor parameter. Its position must agree with the index
   * that dispatchStatic casts for RegistrationHandler, or arguments land in the wrong slot.
   */
  private final Provider<AuthenticationRequestFactory> resolverProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<BaseUrlResolver> sessionProvider;

  private final Provider<CredentialOperations> storageProvider;

  private final Provider<RequestSender2> keyProvider;

  private final Provider<AuthorizationResolver> channelProvider;

  private final Provider<CredentialSelector> factoryProvider;

  private final Provider<JsonStorage> clockProvider;

  private final Provider<InteractionTimeoutProvider> requestProvider;

  private final Provider<AppSignatureHasher> policyProvider;

  private final Provider<ClockSource> responseProvider;

  private final Provider<AuthenticatorSource> tokenProvider;

  private final Provider<AuthenticatorChecks> cryptoProvider;

  private final Provider<TaskDispatcher> encoderProvider;

  private final Provider<FirstResultFinder> parserProvider;

  private final Provider<AuthErrorListener> validatorProvider;

  private final Provider<Executor2> dispatcherProvider;

  private final Provider<TaskExecutor> loggerProvider;

  private final Provider<CryptographyValidator> listenerProvider;

  private final Provider<AccountManager> callbackProvider;

  private final Provider<DeviceSecurityChecker> notifierProvider;

  private final Provider<OutOfBandRedeemer> ticketProvider;

  /**
   * Providers are stored as given, with no null check; a null provider fails only when the handler
   * is first built.
   */
  public SdkClientFactory(Provider<AuthenticationRequestFactory> provider,
      Provider<Configuration> provider1, Provider<BaseUrlResolver> provider2,
      Provider<CredentialOperations> provider3, Provider<RequestSender2> provider4,
      Provider<AuthorizationResolver> provider5, Provider<CredentialSelector> provider6,
      Provider<JsonStorage> provider7, Provider<InteractionTimeoutProvider> provider8,
      Provider<AppSignatureHasher> provider9, Provider<ClockSource> provider10,
      Provider<AuthenticatorSource> provider11, Provider<AuthenticatorChecks> provider12,
      Provider<TaskDispatcher> provider13, Provider<FirstResultFinder> provider14,
      Provider<AuthErrorListener> provider15, Provider<Executor2> provider16,
      Provider<TaskExecutor> provider17, Provider<CryptographyValidator> provider18,
      Provider<AccountManager> provider19, Provider<DeviceSecurityChecker> provider20,
      Provider<OutOfBandRedeemer> provider21) {
    this.resolverProvider = provider;
    this.configurationProvider = provider1;
    this.sessionProvider = provider2;
    this.storageProvider = provider3;
    this.keyProvider = provider4;
    this.channelProvider = provider5;
    this.factoryProvider = provider6;
    this.clockProvider = provider7;
    this.requestProvider = provider8;
    this.policyProvider = provider9;
    this.responseProvider = provider10;
    this.tokenProvider = provider11;
    this.cryptoProvider = provider12;
    this.encoderProvider = provider13;
    this.parserProvider = provider14;
    this.validatorProvider = provider15;
    this.dispatcherProvider = provider16;
    this.loggerProvider = provider17;
    this.listenerProvider = provider18;
    this.callbackProvider = provider19;
    this.notifierProvider = provider20;
    this.ticketProvider = provider21;
  }

  public RegistrationHandler createClient() {
    // Sends a fixed selector to dispatch; the cast assumes the reduced case builds a
    // RegistrationHandler.
    return (RegistrationHandler) dispatch(155063);
  }

  // Routes an instance call by the reduced selector.
  private Object dispatch(int i, Object... args) {
    // The selector is reduced modulo a value derived from MersenneTwister.nextInt(); unmatched
    // remainders return null.
    switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      default:
        return null;

      case 1:
        // Every provider's get() is called on each build, and a new RegistrationHandler results
        // each time. Any reuse of instances depends on the providers themselves, not on this
        // factory.
        return newInstance(
            this.resolverProvider.get(),
            this.configurationProvider.get(),
            this.sessionProvider.get(),
            this.storageProvider.get(),
            this.keyProvider.get(),
            this.channelProvider.get(),
            this.factoryProvider.get(),
            this.clockProvider.get(),
            this.requestProvider.get(),
            this.policyProvider.get(),
            this.responseProvider.get(),
            this.tokenProvider.get(),
            this.cryptoProvider.get(),
            this.encoderProvider.get(),
            this.parserProvider.get(),
            this.validatorProvider.get(),
            this.dispatcherProvider.get(),
            this.loggerProvider.get(),
            this.listenerProvider.get(),
            this.callbackProvider.get(),
            this.notifierProvider.get(),
            this.ticketProvider.get());

      case 647:
        // This case routes back through createClient, which calls dispatch again with its own
        // fixed selector.
        return createClient();
    }
  }

  public Object invoke(int i, Object... args) {
    return dispatch(i, args);
  }

  @Override
  public Object get() {
    // Dagger's entry point; it sends a fixed selector to the same dispatch used by createClient.
    return dispatch(75677);
  }

  // Routes a static call by the reduced selector.
  public static Object dispatchStatic(int i, Object... args) {
    // Static calls are reduced in the same way as instance calls; unmatched remainders return
    // null.
    switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      default:
        return null;

      case 3:
        // Each cast checks only that an element is a Provider. The type argument is unchecked, so
        // a provider of the wrong type fails only when its value is used.
        return new SdkClientFactory(
            (Provider<AuthenticationRequestFactory>) args[0],
            (Provider<Configuration>) args[1],
            (Provider<BaseUrlResolver>) args[2],
            (Provider<CredentialOperations>) args[3],
            (Provider<RequestSender2>) args[4],
            (Provider<AuthorizationResolver>) args[5],
            (Provider<CredentialSelector>) args[6],
            (Provider<JsonStorage>) args[7],
            (Provider<InteractionTimeoutProvider>) args[8],
            (Provider<AppSignatureHasher>) args[9],
            (Provider<ClockSource>) args[10],
            (Provider<AuthenticatorSource>) args[11],
            (Provider<AuthenticatorChecks>) args[12],
            (Provider<TaskDispatcher>) args[13],
            (Provider<FirstResultFinder>) args[14],
            (Provider<AuthErrorListener>) args[15],
            (Provider<Executor2>) args[16],
            (Provider<TaskExecutor>) args[17],
            (Provider<CryptographyValidator>) args[18],
            (Provider<AccountManager>) args[19],
            (Provider<DeviceSecurityChecker>) args[20],
            (Provider<OutOfBandRedeemer>) args[21]);

      case 4:
        // These casts are checked: an element of the wrong type at any index throws a
        // ClassCastException before the handler is constructed.
        return new RegistrationHandler((AuthenticationRequestFactory) args[0],
            (Configuration) args[1],
            (BaseUrlResolver) args[2],
            (CredentialOperations) args[3],
            (RequestSender2) args[4],
            (AuthorizationResolver) args[5],
            (CredentialSelector) args[6],
            (JsonStorage) args[7],
            (InteractionTimeoutProvider) args[8],
            (AppSignatureHasher) args[9],
            (ClockSource) args[10],
            (AuthenticatorSource) args[11],
            (AuthenticatorChecks) args[12],
            (TaskDispatcher) args[13],
            (FirstResultFinder) args[14],
            (AuthErrorListener) args[15],
            (Executor2) args[16],
            (TaskExecutor) args[17],
            (CryptographyValidator) args[18],
            (AccountManager) args[19],
            (DeviceSecurityChecker) args[20],
            (OutOfBandRedeemer) args[21]);
    }
  }

  /**
   * credentialSelector is typed Object here and is cast to CredentialSelector only inside
   * dispatchStatic.
   */
  public static RegistrationHandler newInstance(
      AuthenticationRequestFactory authenticationRequestFactory,
      Configuration configuration,
      BaseUrlResolver baseUrlResolver,
      CredentialOperations credentialOperations,
      RequestSender2 requestSender2,
      AuthorizationResolver authorizationResolver,
      Object credentialSelector,
      JsonStorage jsonStorage,
      InteractionTimeoutProvider interactionTimeoutProvider,
      AppSignatureHasher appSignatureHasher,
      ClockSource clockSource,
      AuthenticatorSource authenticatorSource,
      AuthenticatorChecks authenticatorChecks,
      TaskDispatcher taskDispatcher,
      FirstResultFinder firstResultFinder,
      AuthErrorListener authErrorListener,
      Executor2 executor2,
      TaskExecutor taskExecutor,
      CryptographyValidator cryptographyValidator,
      AccountManager accountManager,
      DeviceSecurityChecker deviceSecurityChecker,
      OutOfBandRedeemer outOfBandRedeemer) {
    // The array order must match the indices 0 to 21 that dispatchStatic casts.
    return (RegistrationHandler) dispatchStatic(195082, new Object[] {authenticationRequestFactory,configuration,baseUrlResolver,credentialOperations,requestSender2,authorizationResolver,credentialSelector,jsonStorage,interactionTimeoutProvider,appSignatureHasher,clockSource,authenticatorSource,authenticatorChecks,taskDispatcher,firstResultFinder,authErrorListener,executor2,taskExecutor,cryptographyValidator,accountManager,deviceSecurityChecker,outOfBandRedeemer});
  }

  public static SdkClientFactory create(
      Provider<AuthenticationRequestFactory> provider,
      Provider<Configuration> provider1,
      Provider<BaseUrlResolver> provider2,
      Provider<CredentialOperations> provider3,
      Provider<RequestSender2> provider4,
      Provider<AuthorizationResolver> provider5,
      Provider<CredentialSelector> provider6,
      Provider<JsonStorage> provider7,
      Provider<InteractionTimeoutProvider> provider8,
      Provider<AppSignatureHasher> provider9,
      Provider<ClockSource> provider10,
      Provider<AuthenticatorSource> provider11,
      Provider<AuthenticatorChecks> provider12,
      Provider<TaskDispatcher> provider13,
      Provider<FirstResultFinder> provider14,
      Provider<AuthErrorListener> provider15,
      Provider<Executor2> provider16,
      Provider<TaskExecutor> provider17,
      Provider<CryptographyValidator> provider18,
      Provider<AccountManager> provider19,
      Provider<DeviceSecurityChecker> provider20,
      Provider<OutOfBandRedeemer> provider21) {
    // The providers are packed in constructor order for the static case that calls new
    // SdkClientFactory.
    return (SdkClientFactory) dispatchStatic(80035, new Object[] {provider,provider1,provider2,provider3,provider4,provider5,provider6,provider7,provider8,provider9,provider10,provider11,provider12,provider13,provider14,provider15,provider16,provider17,provider18,provider19,provider20,provider21});
  }
}
