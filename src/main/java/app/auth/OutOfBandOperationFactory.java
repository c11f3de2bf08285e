/*
 * Supplies an OperationsImpl to dependency injection as a Dagger Factory. The constructor stores
 * nineteen providers, one for each OperationsImpl constructor argument. get() and createInstance()
 * ask every provider for a value and pass the values to createOperations. Each get() call makes a
 * new OperationsImpl. Whether its dependencies are shared between instances depends on what each
 * provider returns. The static createFactory and createOperations give callers the same
 * construction without going through an instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.localdata.LocalData;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OutOfBandOperationFactory implements Factory {
    /**
     * Several field names do not match the type they supply, for example jweControlsProvider
     * supplies ClockSource. The declared types give each field's role.
     */
    private final Provider<AuthorizationStarter> aStarterProvider;
    private final Provider<DeviceCallback> deviceCallbackProvider;
    private final Provider<OperationStarter> credentialOperationsProvider;
    private final Provider<AuthOperationListener> devProvider;
    private final Provider<OutOfBandOperationCallback> driverProvider;
    private final Provider<ClockSource> jweControlsProvider;
    private final Provider<RemoteOperations> jwsControlsProvider;
    private final Provider<PendingOperationsRequester> pollOperationsProvider;
    private final Provider<DeviceInfoCheckCallback> providerProvider;
    private final Provider<JsonStorage> resolverProvider;
    private final Provider<LocalData> localDataProvider;
    private final Provider<AuthenticationRequestFactory> sessionStarterProvider;
    private final Provider<JweSigningHelper> storageProvider;
    private final Provider<CryptographyValidator> cryptographyValidatorProvider;
    private final Provider<Base64Coder> base64CoderProvider;
    private final Provider<Executor> taskExecutorProvider;
    private final Provider<TaskExecutor> taskExecutorImplProvider;
    private final Provider<Configuration> validationControlsProvider;
    private final Provider<BaseUrlResolver> verificationOperationsProvider;

    /**
     * Providers are stored as given and nothing is fetched here. A null provider only fails later,
     * when createInstance calls get() on it.
     */
    public OutOfBandOperationFactory(Provider<AuthorizationStarter> aStarterProvider, Provider<DeviceCallback> deviceCallbackProvider, Provider<OperationStarter> credentialOperationsProvider, Provider<AuthOperationListener> devProvider, Provider<OutOfBandOperationCallback> driverProvider, Provider<ClockSource> jweControlsProvider, Provider<RemoteOperations> jwsControlsProvider, Provider<PendingOperationsRequester> pollOperationsProvider, Provider<DeviceInfoCheckCallback> providerProvider, Provider<JsonStorage> resolverProvider, Provider<LocalData> localDataProvider, Provider<AuthenticationRequestFactory> sessionStarterProvider, Provider<JweSigningHelper> storageProvider, Provider<CryptographyValidator> cryptographyValidatorProvider, Provider<Base64Coder> base64CoderProvider, Provider<Executor> taskExecutorProvider, Provider<TaskExecutor> taskExecutorImplProvider, Provider<Configuration> validationControlsProvider, Provider<BaseUrlResolver> verificationOperationsProvider) {
        this.aStarterProvider = aStarterProvider;
        this.deviceCallbackProvider = deviceCallbackProvider;
        this.credentialOperationsProvider = credentialOperationsProvider;
        this.devProvider = devProvider;
        this.driverProvider = driverProvider;
        this.jweControlsProvider = jweControlsProvider;
        this.jwsControlsProvider = jwsControlsProvider;
        this.pollOperationsProvider = pollOperationsProvider;
        this.providerProvider = providerProvider;
        this.resolverProvider = resolverProvider;
        this.localDataProvider = localDataProvider;
        this.sessionStarterProvider = sessionStarterProvider;
        this.storageProvider = storageProvider;
        this.cryptographyValidatorProvider = cryptographyValidatorProvider;
        this.base64CoderProvider = base64CoderProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.taskExecutorImplProvider = taskExecutorImplProvider;
        this.validationControlsProvider = validationControlsProvider;
        this.verificationOperationsProvider = verificationOperationsProvider;
    }

    /**
     * Arguments are passed by position in the order OperationsImpl's constructor expects. A
     * reordering in one of the two places needs the same change in the other.
     */
    public static OperationsImpl createOperations(AuthorizationStarter authorizationStarter, DeviceCallback deviceCallback, OperationStarter operationStarter, AuthOperationListener authOperationListener, OutOfBandOperationCallback outOfBandOperationCallback, ClockSource clockSource, RemoteOperations remoteOperations, PendingOperationsRequester pendingOperationsRequester, DeviceInfoCheckCallback deviceInfoCheckCallback, JsonStorage jsonStorage, LocalData localData, AuthenticationRequestFactory authenticationRequestFactory, JweSigningHelper jweSigningHelper, CryptographyValidator cryptographyValidator, Base64Coder base64Coder, Executor executor, TaskExecutor taskExecutor, Configuration configuration, BaseUrlResolver baseUrlResolver) {
        return new OperationsImpl(authorizationStarter, deviceCallback, operationStarter, authOperationListener, outOfBandOperationCallback, clockSource, remoteOperations, pendingOperationsRequester, deviceInfoCheckCallback, jsonStorage, localData, authenticationRequestFactory, jweSigningHelper, cryptographyValidator, base64Coder, executor, taskExecutor, configuration, baseUrlResolver);
    }

    /**
     * Static way to build the factory. It takes the providers in the same order as the
     * constructor.
     */
    public static OutOfBandOperationFactory createFactory(Provider<AuthorizationStarter> aStarterProvider, Provider<DeviceCallback> deviceCallbackProvider, Provider<OperationStarter> credentialOperationsProvider, Provider<AuthOperationListener> devProvider, Provider<OutOfBandOperationCallback> driverProvider, Provider<ClockSource> jweControlsProvider, Provider<RemoteOperations> jwsControlsProvider, Provider<PendingOperationsRequester> pollOperationsProvider, Provider<DeviceInfoCheckCallback> providerProvider, Provider<JsonStorage> resolverProvider, Provider<LocalData> localDataProvider, Provider<AuthenticationRequestFactory> sessionStarterProvider, Provider<JweSigningHelper> storageProvider, Provider<CryptographyValidator> cryptographyValidatorProvider, Provider<Base64Coder> base64CoderProvider, Provider<Executor> taskExecutorProvider, Provider<TaskExecutor> taskExecutorImplProvider, Provider<Configuration> validationControlsProvider, Provider<BaseUrlResolver> verificationOperationsProvider) {
        return new OutOfBandOperationFactory(aStarterProvider, deviceCallbackProvider, credentialOperationsProvider, devProvider, driverProvider, jweControlsProvider, jwsControlsProvider, pollOperationsProvider, providerProvider, resolverProvider, localDataProvider, sessionStarterProvider, storageProvider, cryptographyValidatorProvider, base64CoderProvider, taskExecutorProvider, taskExecutorImplProvider, validationControlsProvider, verificationOperationsProvider);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public OperationsImpl createInstance() {
        // Calls the providers in field order, so any provider that throws stops the build before
        // the later providers are asked. No partial OperationsImpl is created.
        return createOperations(this.aStarterProvider.get(), this.deviceCallbackProvider.get(), this.credentialOperationsProvider.get(), this.devProvider.get(), this.driverProvider.get(), this.jweControlsProvider.get(), this.jwsControlsProvider.get(), this.pollOperationsProvider.get(), this.providerProvider.get(), this.resolverProvider.get(), this.localDataProvider.get(), this.sessionStarterProvider.get(), this.storageProvider.get(), this.cryptographyValidatorProvider.get(), this.base64CoderProvider.get(), this.taskExecutorProvider.get(), this.taskExecutorImplProvider.get(), this.validationControlsProvider.get(), this.verificationOperationsProvider.get());
    }
}
