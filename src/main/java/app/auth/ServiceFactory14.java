/*
 * Dagger factory that builds a new ClientContext from eight providers on each get call. Each call
 * takes a fresh value from every provider, in constructor order, and passes them to the static
 * create method. create hands them to the ClientContext constructor in that same order. The static
 * methods let callers build the factory or the context without an existing instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory14 implements Factory<ClientContext> {
    /**
     * Each field lines up by position with a create parameter. The parameter types, not the field
     * names, show what each provider supplies; for example, storageProvider gives the
     * CryptographyValidator.
     */
    private final Provider<Configuration> configProvider;
    private final Provider<Executor2> sessionProvider;
    private final Provider<TaskExecutor> cryptoProvider;
    private final Provider<CryptographyValidator> storageProvider;
    private final Provider<JweSigningHelper> clockProvider;
    private final Provider<SessionManager> networkProvider;
    private final Provider<ServiceRequestSender> deviceProvider;
    private final Provider<AuthenticationRequestFactory> tokenProvider;

    public ServiceFactory14(Provider<Configuration> configProvider, Provider<Executor2> sessionProvider, Provider<TaskExecutor> cryptoProvider, Provider<CryptographyValidator> storageProvider, Provider<JweSigningHelper> clockProvider, Provider<SessionManager> networkProvider, Provider<ServiceRequestSender> deviceProvider, Provider<AuthenticationRequestFactory> tokenProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.cryptoProvider = cryptoProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.networkProvider = networkProvider;
        this.deviceProvider = deviceProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public ClientContext get() {
        return provide();
    }

    public ClientContext provide(){
        // Providers are read in the order of create's parameters; because all eight types differ,
        // a mismatched order fails to compile.
        return create(configProvider.get(), sessionProvider.get(), cryptoProvider.get(), storageProvider.get(), clockProvider.get(), networkProvider.get(), deviceProvider.get(), tokenProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched from them until get is called.
     */
    public static ServiceFactory14 createFactory(Provider<Configuration> configProvider, Provider<Executor2> sessionProvider, Provider<TaskExecutor> cryptoProvider, Provider<CryptographyValidator> storageProvider, Provider<JweSigningHelper> clockProvider, Provider<SessionManager> networkProvider, Provider<ServiceRequestSender> deviceProvider, Provider<AuthenticationRequestFactory> tokenProvider) {
        return new ServiceFactory14(configProvider, sessionProvider, cryptoProvider, storageProvider, clockProvider, networkProvider, deviceProvider, tokenProvider);
    }

    public static ClientContext create(Configuration configuration, Executor2 session, TaskExecutor cryptoAdapter, CryptographyValidator storage, JweSigningHelper clock, SessionManager networkAdapter, ServiceRequestSender deviceInfoProvider, AuthenticationRequestFactory tokenProvider){
        return new ClientContext(configuration, session, cryptoAdapter, storage, clock, networkAdapter, deviceInfoProvider, tokenProvider);
    }

}
