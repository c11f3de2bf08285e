/*
 * Dagger factory that keeps twelve providers and builds a DeviceInfoSyncer from their current
 * values. The static create and newInstance methods and the instance methods get and
 * createInstance all go through key-driven switches. dispatch constructs either the factory or the
 * syncer from a positional argument array. resolve takes one value from each provider and hands
 * them to newInstance. The constructor, create, newInstance and both branches of dispatch share
 * the same twelve-argument order.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory12 implements Factory {

  /**
   * Field names and declaration order differ from the constructor's parameter order; the
   * constructor assigns by name, so only the parameter order matters to callers.
   */
  private final Provider<AuthenticatorSource> sessionStore;
  private final Provider<CredentialOperations> tokenCache;
  private final Provider<Configuration> configuration;
  private final Provider<Executor2> storage;
  private final Provider<AccountFinder> serviceProvider;
  private final Provider<BaseUrlResolver> keyProvider;
  private final Provider<SessionManager> sessionHandler;
  private final Provider<TaskExecutor> clock;
  private final Provider<JweSigningHelper> authClient;
  private final Provider<CryptographyValidator> logger;
  private final Provider<ServiceRequestSender> policy;
  private final Provider<TaskDispatcher> resolver;

    public ClientFactory12(
            final Provider<AuthenticatorSource> sessionStore,
            final Provider<Configuration> configuration,
            final Provider<Executor2> storage,
            final Provider<BaseUrlResolver> keyProvider,
            final Provider<TaskExecutor> clock,
            final Provider<CryptographyValidator> logger,
            final Provider<CredentialOperations> tokenCache,
            final Provider<AccountFinder> serviceProvider,
            final Provider<JweSigningHelper> authClient,
            final Provider<SessionManager> sessionHandler,
            final Provider<ServiceRequestSender> policy,
            final Provider<TaskDispatcher> resolver) {
        this.sessionStore = sessionStore;
        this.configuration = configuration;
        this.storage = storage;
        this.keyProvider = keyProvider;
        this.clock = clock;
        this.logger = logger;
        this.tokenCache = tokenCache;
        this.serviceProvider = serviceProvider;
        this.authClient = authClient;
        this.sessionHandler = sessionHandler;
        this.policy = policy;
        this.resolver = resolver;
    }

    public static DeviceInfoSyncer newInstance(
            final AuthenticatorSource sessionStore,
            final Configuration configuration,
            final Executor2 storage,
            final BaseUrlResolver keyProvider,
            final TaskExecutor clock,
            final CryptographyValidator logger,
            final CredentialOperations tokenCache,
            final AccountFinder serviceProvider,
            final JweSigningHelper authClient,
            final SessionManager sessionHandler,
            final ServiceRequestSender policy,
            final TaskDispatcher resolver) {
        // The arguments go into the varargs array in this order, and dispatch reads them back by
        // index 0 to 11; swapping two would fail with ClassCastException at the concrete casts
        // there.
        return (DeviceInfoSyncer)
                dispatch(
                        17511, sessionStore, configuration, storage, keyProvider, clock, logger, tokenCache,
                        serviceProvider, authClient, sessionHandler, policy, resolver);
    }

    public static ClientFactory12 create(
            final Provider<AuthenticatorSource> sessionStore,
            final Provider<Configuration> configuration,
            final Provider<Executor2> storage,
            final Provider<BaseUrlResolver> keyProvider,
            final Provider<TaskExecutor> clock,
            final Provider<CryptographyValidator> logger,
            final Provider<CredentialOperations> tokenCache,
            final Provider<AccountFinder> serviceProvider,
            final Provider<JweSigningHelper> authClient,
            final Provider<SessionManager> sessionHandler,
            final Provider<ServiceRequestSender> policy,
            final Provider<TaskDispatcher> resolver) {
        // Here the casts target Provider types, which erasure leaves unchecked, so a misordered
        // argument would not fail in dispatch but only later, when the wrong provider's value is
        // used.
        return (ClientFactory12)
                dispatch(
                        90039, sessionStore, configuration, storage, keyProvider, clock, logger, tokenCache,
                        serviceProvider, authClient, sessionHandler, policy, resolver);
    }

    public static Object dispatch(final int routeKey, final Object... args) {
        // The branch is chosen by the key's remainder against a divisor derived from
        // MersenneTwister.nextInt(); a remainder with no case returns null, which the callers cast
        // and return unchanged.
        int idx = routeKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (idx) {
            case 3:
                {
                    return new ClientFactory12(
                            (Provider<AuthenticatorSource>) args[0],
                            (Provider<Configuration>) args[1],
                            (Provider<Executor2>) args[2],
                            (Provider<BaseUrlResolver>) args[3],
                            (Provider<TaskExecutor>) args[4],
                            (Provider<CryptographyValidator>) args[5],
                            (Provider<CredentialOperations>) args[6],
                            (Provider<AccountFinder>) args[7],
                            (Provider<JweSigningHelper>) args[8],
                            (Provider<SessionManager>) args[9],
                            (Provider<ServiceRequestSender>) args[10],
                            (Provider<TaskDispatcher>) args[11]);
                }
            case 4:
                {
                    return new DeviceInfoSyncer(
                            (AuthenticatorSource) args[0],
                            (Configuration) args[1],
                            (Executor2) args[2],
                            (BaseUrlResolver) args[3],
                            (TaskExecutor) args[4],
                            (CryptographyValidator) args[5],
                            (CredentialOperations) args[6],
                            (AccountFinder) args[7],
                            (JweSigningHelper) args[8],
                            (SessionManager) args[9],
                            (ServiceRequestSender) args[10],
                            (TaskDispatcher) args[11]);
                }
        }
        return null;
    }

    /**
     * Typed counterpart of get that routes with a different key and casts the result to
     * DeviceInfoSyncer; a null result passes through.
     */
    public DeviceInfoSyncer createInstance() {
        return (DeviceInfoSyncer) resolve(175071);
    }

    private Object resolve(final int routeKey, final Object... args) {
        int idx = routeKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (idx) {
            case 1:
                {
                    // Calls get() on every provider each time this branch runs, so whether the new
                    // syncer shares collaborators with earlier ones depends on how each provider
                    // is scoped.
                    return newInstance(
                            this.sessionStore.get(),
                            this.configuration.get(),
                            this.storage.get(),
                            this.keyProvider.get(),
                            this.clock.get(),
                            this.logger.get(),
                            this.tokenCache.get(),
                            this.serviceProvider.get(),
                            this.authClient.get(),
                            this.sessionHandler.get(),
                            this.policy.get(),
                            this.resolver.get());
                }
            // Routes back through createInstance, which calls resolve again with its own key.
            case 647:
                return createInstance();
        }
        return null;
    }

    @Override
    public Object get() {
        // Dagger's entry point; it returns Object because Factory is used as a raw type, and
        // callers receive whatever resolve chooses for this key.
        return resolve(160711);
    }

    public Object dispatch2(final int routeKey, final Object... args) {
        // Forwards any key and arguments to the private resolve, so outside callers can reach its
        // routing.
        return resolve(routeKey, args);
    }
}
