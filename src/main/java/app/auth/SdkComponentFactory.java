/*
 * Dagger Factory that builds an AuthenticationGateway from eight Providers. get and createInstance
 * go through the instance dispatcher, which takes one value from each provider in constructor
 * order and passes them to provideInstance. provideInstance passes them through the static
 * dispatcher to AuthClientModule.provideDispatcher, and Preconditions.checkNotNullFromProvides
 * throws NullPointerException if that returns null. create builds the factory itself through the
 * same static dispatcher.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkComponentFactory implements Factory {
  /**
   * Each gateway request calls get() on all eight providers again, so the factory itself keeps no
   * built gateway.
   */
  private final Provider<CredentialStore> configProvider;

  private final Provider<Base64Coder> storeProvider;

  private final Provider<RequestFactory2> keyProvider;

  private final Provider<UafCommandProcessor> tokenProvider;

  private final Provider<FlagDecoder> sessionProvider;

  private final Provider<StringFormatter> clockProvider;

  private final Provider<AuthenticatorRegistry2> httpProvider;

  private final Provider<MessageFormatter2> logProvider;

  /**
   * The providers are stored without null checks. A null provider fails only when a gateway is
   * first requested.
   */
  public SdkComponentFactory(Provider<CredentialStore> configProvider,
      Provider<Base64Coder> storeProvider, Provider<RequestFactory2> keyProvider,
      Provider<UafCommandProcessor> tokenProvider, Provider<FlagDecoder> sessionProvider,
      Provider<StringFormatter> clockProvider, Provider<AuthenticatorRegistry2> httpProvider,
      Provider<MessageFormatter2> logProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.keyProvider = keyProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.httpProvider = httpProvider;
    this.logProvider = logProvider;
  }

  @Override
  public Object get() {
    return dispatchInstance(148206);
  }

  public static AuthenticationGateway provideInstance(CredentialStore config,
      Base64Coder store, RequestFactory2 key,
      UafCommandProcessor token, FlagDecoder session,
      StringFormatter clock, AuthenticatorRegistry2 http,
      MessageFormatter2 log) {
    return (AuthenticationGateway) dispatch(17511, config, store, key, token, session, clock, http, log);
  }

  public static SdkComponentFactory create(Provider<CredentialStore> configProvider,
      Provider<Base64Coder> storeProvider, Provider<RequestFactory2> keyProvider,
      Provider<UafCommandProcessor> tokenProvider, Provider<FlagDecoder> sessionProvider,
      Provider<StringFormatter> clockProvider, Provider<AuthenticatorRegistry2> httpProvider,
      Provider<MessageFormatter2> logProvider) {
    return (SdkComponentFactory) dispatch(5005, configProvider, storeProvider, keyProvider, tokenProvider, sessionProvider, clockProvider, httpProvider, logProvider);
  }

  public AuthenticationGateway createInstance() {
    return (AuthenticationGateway) dispatchInstance(67528);
  }

  /**
   * The argument positions must follow the order config, store, key, token, session, clock, http,
   * log, because each slot is cast to a fixed type. A mismatch throws ClassCastException. Case 3
   * builds the factory and case 4 calls the module.
   */
  public static Object dispatch(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3: return new SdkComponentFactory(((Provider<CredentialStore>) args[0]), ((Provider<Base64Coder>) args[1]), ((Provider<RequestFactory2>) args[2]), ((Provider<UafCommandProcessor>) args[3]), ((Provider<FlagDecoder>) args[4]), ((Provider<StringFormatter>) args[5]), ((Provider<AuthenticatorRegistry2>) args[6]), ((Provider<MessageFormatter2>) args[7]));
      case 4: return Preconditions.<AuthenticationGateway>checkNotNullFromProvides(AuthClientModule.provideDispatcher(((CredentialStore) args[0]), ((Base64Coder) args[1]), ((RequestFactory2) args[2]), ((UafCommandProcessor) args[3]), ((FlagDecoder) args[4]), ((StringFormatter) args[5]), ((AuthenticatorRegistry2) args[6]), ((MessageFormatter2) args[7])));
      default: return null;
    }
  }

  private Object dispatchInstance(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      // The providers are read left to right in this order, which matches the parameter order of
      // provideInstance.
      case 1: return provideInstance(configProvider.get(), storeProvider.get(), keyProvider.get(), tokenProvider.get(), sessionProvider.get(), clockProvider.get(), httpProvider.get(), logProvider.get());
      case 647: return createInstance();
      default: return null;
    }
  }

  public Object get(int command, Object... args) {
    return dispatchInstance(command, args);
  }
}
