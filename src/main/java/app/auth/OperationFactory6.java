/*
 * Dagger factory that builds a DeviceOperationImpl from nine dependencies, each drawn from its own
 * Provider. Instance calls route through build, which takes one value from every provider and
 * passes them to the static createOperation. Static creation routes through instantiate, which
 * casts its positional arguments and calls a constructor. Both switch on a fixed selector reduced
 * by the runtime key and return null when none matches. The nine arguments must keep the same
 * order wherever they are listed.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory6 implements Factory {
   /**
    * Go by each field's type: sessionStore supplies an AuthenticationRequestFactory, clock a
    * JsonStorage, storage a SessionManager, keyStore a JweSigningHelper, cryptoProvider a
    * TaskDispatcher, tokenProvider a CryptographyValidator, endpointProvider an Executor2 and
    * deviceInfo a TaskExecutor.
    */
   private final Provider<Configuration> configuration;
   private final Provider<AuthenticationRequestFactory> sessionStore;
   private final Provider<JsonStorage> clock;
   private final Provider<SessionManager> storage;
   private final Provider<JweSigningHelper> keyStore;
   private final Provider<TaskDispatcher> cryptoProvider;
   private final Provider<CryptographyValidator> tokenProvider;
   private final Provider<Executor2> endpointProvider;
   private final Provider<TaskExecutor> deviceInfo;

   /**
    * Only keeps the providers; no dependency is created until build runs.
    */
   public OperationFactory6(Provider<Configuration> configuration, Provider<AuthenticationRequestFactory> sessionStore, Provider<JsonStorage> clock, Provider<SessionManager> storage, Provider<JweSigningHelper> keyStore, Provider<TaskDispatcher> cryptoProvider, Provider<CryptographyValidator> tokenProvider, Provider<Executor2> endpointProvider, Provider<TaskExecutor> deviceInfo) {
      this.configuration = configuration;
      this.sessionStore = sessionStore;
      this.clock = clock;
      this.storage = storage;
      this.keyStore = keyStore;
      this.cryptoProvider = cryptoProvider;
      this.tokenProvider = tokenProvider;
      this.endpointProvider = endpointProvider;
      this.deviceInfo = deviceInfo;
   }

   // The selector is reduced by the runtime key before it picks a branch.
   private Object build(int selector, Object... args) {
      switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
      case 1:
         // Calls get on all nine providers in parameter order on every invocation. Provider
         // scoping therefore decides whether each new operation receives shared or fresh
         // dependencies.
         return createOperation(this.configuration.get(), this.sessionStore.get(), this.clock.get(), this.storage.get(), this.keyStore.get(), this.cryptoProvider.get(), this.tokenProvider.get(), this.endpointProvider.get(), this.deviceInfo.get());
      case 647:
         return getOperation();
      default:
         return null;
      }
   }

   /**
    * Dispatch is positional: args[0] through args[8] are cast in constructor-parameter order. The
    * provider branch casts to raw Provider, so a misordered argument is not caught there. In the
    * instance branch each cast checks a distinct type and throws ClassCastException on a mismatch.
    */
   public static Object instantiate(int selector, Object... args) {
      switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
      case 3:
         Provider configurationProvider = (Provider)args[0];
         Provider sessionStoreProvider = (Provider)args[1];
         Provider clockProvider = (Provider)args[2];
         Provider storageProvider = (Provider)args[3];
         Provider keyStoreProvider = (Provider)args[4];
         Provider dispatcherProvider = (Provider)args[5];
         Provider validatorProvider = (Provider)args[6];
         Provider executorProvider = (Provider)args[7];
         Provider taskExecutorProvider = (Provider)args[8];
         return new OperationFactory6(configurationProvider, sessionStoreProvider, clockProvider, storageProvider, keyStoreProvider, dispatcherProvider, validatorProvider, executorProvider, taskExecutorProvider);
      case 4:
         Configuration config = (Configuration)args[0];
         AuthenticationRequestFactory requestFactory = (AuthenticationRequestFactory)args[1];
         JsonStorage jsonStorage = (JsonStorage)args[2];
         SessionManager sessionManager = (SessionManager)args[3];
         JweSigningHelper signingHelper = (JweSigningHelper)args[4];
         TaskDispatcher taskDispatcher = (TaskDispatcher)args[5];
         CryptographyValidator validator = (CryptographyValidator)args[6];
         Executor2 executor = (Executor2)args[7];
         TaskExecutor taskExecutor = (TaskExecutor)args[8];
         return new DeviceOperationImpl(config, requestFactory, jsonStorage, sessionManager, signingHelper, taskDispatcher, validator, executor, taskExecutor);
      default:
         return null;
      }
   }

   /**
    * Static entry point that forwards the nine providers unchanged to instantiate.
    */
   public static OperationFactory6 create(Provider<Configuration> configurationProvider, Provider<AuthenticationRequestFactory> sessionStoreProvider, Provider<JsonStorage> clockProvider, Provider<SessionManager> storageProvider, Provider<JweSigningHelper> keyStoreProvider, Provider<TaskDispatcher> dispatcherProvider, Provider<CryptographyValidator> validatorProvider, Provider<Executor2> executorProvider, Provider<TaskExecutor> taskExecutorProvider) {
      return (OperationFactory6)instantiate(27514, configurationProvider, sessionStoreProvider, clockProvider, storageProvider, keyStoreProvider, dispatcherProvider, validatorProvider, executorProvider, taskExecutorProvider);
   }

   /**
    * Creates a new DeviceOperationImpl on every call; nothing is cached here.
    */
   public static DeviceOperationImpl createOperation(Configuration config, AuthenticationRequestFactory requestFactory, JsonStorage jsonStorage, SessionManager sessionManager, JweSigningHelper signingHelper, TaskDispatcher taskDispatcher, CryptographyValidator validator, Executor2 executor, TaskExecutor taskExecutor) {
      return (DeviceOperationImpl)instantiate(127555, config, requestFactory, jsonStorage, sessionManager, signingHelper, taskDispatcher, validator, executor, taskExecutor);
   }

   @Override
   public Object get() {
      return build(63172);
   }

   /**
    * Returns null instead of throwing if the fixed selector reduces to no case.
    */
   public DeviceOperationImpl getOperation() {
      return (DeviceOperationImpl)build(162566);
   }

   /**
    * Exposes build to any selector; the args are not used by its cases.
    */
   public Object dispatch(int selector, Object... args) {
      return build(selector, args);
   }
}
