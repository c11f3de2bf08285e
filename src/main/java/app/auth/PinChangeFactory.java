/*
 * Dagger factory that builds FingerprintOperation instances from seven injected providers. get()
 * and newOperation() go through handle, whose building branch resolves each provider and passes
 * the values to the static create. newFactory and create go through handleStatic, which either
 * wraps the providers in a new factory or builds the operation. Branches are chosen by the call
 * code modulo a value derived from MersenneTwister, and a remainder with no matching branch gives
 * null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinChangeFactory implements Factory {
  /**
   * The field names do not match the provided types. Only position counts: each provider is passed
   * in constructor order to create and then to the FingerprintOperation constructor.
   */
  private final Provider<AuthenticatorSource> sessionProvider;

  private final Provider<Executor2> keyStoreProvider;

  private final Provider<Deregistration2> configProvider;

  private final Provider<OutOfBandHandler> storageProvider;

  private final Provider<BaseUrlResolver> clockProvider;

  private final Provider<TaskExecutor> cryptoProvider;

  private final Provider<CryptographyValidator> loggerProvider;

  public PinChangeFactory(Provider<AuthenticatorSource> sessionProvider,
      Provider<Executor2> keyStoreProvider, Provider<Deregistration2> configProvider,
      Provider<OutOfBandHandler> storageProvider, Provider<BaseUrlResolver> clockProvider,
      Provider<TaskExecutor> cryptoProvider, Provider<CryptographyValidator> loggerProvider) {
    this.sessionProvider = sessionProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.cryptoProvider = cryptoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return handle(63172);
  }

  public FingerprintOperation newOperation() {
    return (FingerprintOperation) handle(115047);
  }

  public static PinChangeFactory newFactory(
      Provider<AuthenticatorSource> sessionProvider,
      Provider<Executor2> keyStoreProvider,
      Provider<Deregistration2> configProvider,
      Provider<OutOfBandHandler> storageProvider,
      Provider<BaseUrlResolver> clockProvider,
      Provider<TaskExecutor> cryptoProvider,
      Provider<CryptographyValidator> loggerProvider) {
    return (PinChangeFactory) handleStatic(202584, sessionProvider, keyStoreProvider, configProvider, storageProvider, clockProvider, cryptoProvider, loggerProvider);
  }

  /**
   * config and storage are typed Object here and only cast inside handleStatic, so a value of the
   * wrong type gets past this signature and fails later with ClassCastException.
   */
  public static FingerprintOperation create(
      AuthenticatorSource session,
      Executor2 keyStore,
      Object config,
      Object storage,
      BaseUrlResolver clock,
      TaskExecutor crypto,
      CryptographyValidator logger) {
    return (FingerprintOperation) handleStatic(60028, session, keyStore, config, storage, clock, crypto, logger);
  }

  // Routes an encoded call code to the matching instance member.
  private Object handle(int code, Object... args) {
    FingerprintOperation operation;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
        // Calls get() on each provider afresh for every build, so each provider's scope decides
        // whether operations share instances.
        operation = create(sessionProvider.get(), keyStoreProvider.get(), configProvider.get(),
            storageProvider.get(), clockProvider.get(), cryptoProvider.get(), loggerProvider.get());
        break;
      case 647:
        operation = newOperation();
        break;
      default:
        return null;
    }
    return operation;
  }

  // Routes an encoded call code to the matching static member.
  public static Object handleStatic(int code, Object... args) {
    Object result;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3: {
        // args must hold the seven providers in constructor order; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        Provider sessions = (Provider) args[0];
        Provider keyStores = (Provider) args[1];
        Provider configs = (Provider) args[2];
        Provider storages = (Provider) args[3];
        Provider clocks = (Provider) args[4];
        Provider cryptos = (Provider) args[5];
        Provider loggers = (Provider) args[6];
        result = new PinChangeFactory(sessions, keyStores, configs, storages, clocks, cryptos, loggers);
        break;
      }
      case 4: {
        AuthenticatorSource session = (AuthenticatorSource) args[0];
        Executor2 keyStore = (Executor2) args[1];
        Object config = args[2];
        Object storage = args[3];
        BaseUrlResolver clock = (BaseUrlResolver) args[4];
        TaskExecutor crypto = (TaskExecutor) args[5];
        CryptographyValidator logger = (CryptographyValidator) args[6];
        // These casts of config to Deregistration2 and storage to OutOfBandHandler are where the
        // Object parameters of create get checked.
        result = new FingerprintOperation(session, keyStore, (Deregistration2) config, (OutOfBandHandler) storage, clock, crypto, logger);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
