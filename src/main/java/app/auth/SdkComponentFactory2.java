/*
 * Dagger factory that builds a new AuthenticationOperation from seventeen dependencies, each
 * supplied by its own Provider. The constructor, or the static create, only stores the providers.
 * Each get call asks every provider for a value at that moment and passes all seventeen to
 * assemble, which calls the AuthenticationOperation constructor in the same order. Whether
 * repeated gets share dependency instances therefore depends on how each provider is scoped, not
 * on this class.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkComponentFactory2 implements Factory<AuthenticationOperation> {

    /**
     * The field and parameter names do not describe their types; this one supplies a
     * BearerProviderFinder. When editing, match each provider by its type and position, not by its
     * name.
     */
    private final Provider<BearerProviderFinder> sessionStoreProvider;

    private final Provider<RequestSender> httpClientProvider;

    private final Provider<CredentialOperations> keyStoreProvider;

    private final Provider<AuthorizationResolver> authenticatorRepositoryProvider;

    private final Provider<RequestSender2> cryptoProvider;

    /**
     * The only dependency taken straight from the SDK's public API rather than from this package.
     */
    private final Provider<Configuration> configurationProvider;

    private final Provider<BaseUrlResolver> operationRegistryProvider;

    private final Provider<JsonStorage> jsonMapperProvider;

    private final Provider<InteractionTimeoutProvider> clockSourceProvider;

    private final Provider<AuthenticatorSource> outOfBandRepositoryProvider;

    private final Provider<AuthenticatorChecks> eventBusProvider;

    private final Provider<TaskDispatcher> deviceInfoProvider;

    private final Provider<AuthErrorListener> loggerProvider;

    private final Provider<Executor2> urlResolverProvider;

    private final Provider<TaskExecutor> threadExecutorProvider;

    private final Provider<CryptographyValidator> resourceLoaderProvider;

    private final Provider<Base64Coder> tokenStoreProvider;

    /**
     * Stores the providers as given without calling them, so nothing is built until get runs.
     */
    public SdkComponentFactory2(Provider<BearerProviderFinder> sessionStoreProvider, Provider<RequestSender> httpClientProvider, Provider<CredentialOperations> keyStoreProvider, Provider<AuthorizationResolver> authenticatorRepositoryProvider, Provider<RequestSender2> cryptoProvider, Provider<Configuration> configurationProvider, Provider<BaseUrlResolver> operationRegistryProvider, Provider<JsonStorage> jsonMapperProvider, Provider<InteractionTimeoutProvider> clockSourceProvider, Provider<AuthenticatorSource> outOfBandRepositoryProvider, Provider<AuthenticatorChecks> eventBusProvider, Provider<TaskDispatcher> deviceInfoProvider, Provider<AuthErrorListener> loggerProvider, Provider<Executor2> urlResolverProvider, Provider<TaskExecutor> threadExecutorProvider, Provider<CryptographyValidator> resourceLoaderProvider, Provider<Base64Coder> tokenStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.httpClientProvider = httpClientProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
        this.cryptoProvider = cryptoProvider;
        this.configurationProvider = configurationProvider;
        this.operationRegistryProvider = operationRegistryProvider;
        this.jsonMapperProvider = jsonMapperProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.outOfBandRepositoryProvider = outOfBandRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.loggerProvider = loggerProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public AuthenticationOperation get() {
        // Provider.get is called seventeen times in field order, and the results go to assemble in
        // the same order. Swapping two arguments of the same type would still compile but would
        // wire the operation wrongly.
        return assemble(
                sessionStoreProvider.get(),
                httpClientProvider.get(),
                keyStoreProvider.get(),
                authenticatorRepositoryProvider.get(),
                cryptoProvider.get(),
                configurationProvider.get(),
                operationRegistryProvider.get(),
                jsonMapperProvider.get(),
                clockSourceProvider.get(),
                outOfBandRepositoryProvider.get(),
                eventBusProvider.get(),
                deviceInfoProvider.get(),
                loggerProvider.get(),
                urlResolverProvider.get(),
                threadExecutorProvider.get(),
                resourceLoaderProvider.get(),
                tokenStoreProvider.get());
    }

    /**
     * Static entry point with the same parameter order as the constructor, which it calls
     * directly.
     */
    public static SdkComponentFactory2 create(Provider<BearerProviderFinder> sessionStoreProvider, Provider<RequestSender> httpClientProvider, Provider<CredentialOperations> keyStoreProvider, Provider<AuthorizationResolver> authenticatorRepositoryProvider, Provider<RequestSender2> cryptoProvider, Provider<Configuration> configurationProvider, Provider<BaseUrlResolver> operationRegistryProvider, Provider<JsonStorage> jsonMapperProvider, Provider<InteractionTimeoutProvider> clockSourceProvider, Provider<AuthenticatorSource> outOfBandRepositoryProvider, Provider<AuthenticatorChecks> eventBusProvider, Provider<TaskDispatcher> deviceInfoProvider, Provider<AuthErrorListener> loggerProvider, Provider<Executor2> urlResolverProvider, Provider<TaskExecutor> threadExecutorProvider, Provider<CryptographyValidator> resourceLoaderProvider, Provider<Base64Coder> tokenStoreProvider) {
        return new SdkComponentFactory2(sessionStoreProvider, httpClientProvider, keyStoreProvider, authenticatorRepositoryProvider, cryptoProvider, configurationProvider, operationRegistryProvider, jsonMapperProvider, clockSourceProvider, outOfBandRepositoryProvider, eventBusProvider, deviceInfoProvider, loggerProvider, urlResolverProvider, threadExecutorProvider, resourceLoaderProvider, tokenStoreProvider);
    }

    /**
     * Builds the operation from values that are already resolved, so callers holding instances can
     * skip the providers. Each argument goes to the same position in the AuthenticationOperation
     * constructor.
     */
    public static AuthenticationOperation assemble(BearerProviderFinder sessionStore, RequestSender httpClient, CredentialOperations keyStore, AuthorizationResolver authenticatorRepository, RequestSender2 crypto, Configuration configuration, BaseUrlResolver operationRegistry, JsonStorage jsonMapper, InteractionTimeoutProvider clockSource, AuthenticatorSource outOfBandRepository, AuthenticatorChecks eventBus, TaskDispatcher deviceInfo, AuthErrorListener logger, Executor2 urlResolver, TaskExecutor threadExecutor, CryptographyValidator resourceLoader, Base64Coder tokenStore) {
        return new AuthenticationOperation(sessionStore, httpClient, keyStore, authenticatorRepository, crypto, configuration, operationRegistry, jsonMapper, clockSource, outOfBandRepository, eventBus, deviceInfo, logger, urlResolver, threadExecutor, resourceLoader, tokenStore);
    }
}
