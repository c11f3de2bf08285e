/*
 * Dagger-style factory that produces MobileAuthClientImpl instances from ten injected Providers.
 * The constructor and create store the providers. get and newClient route through dispatch, which
 * calls get on every provider and passes the values to newInstance; newInstance in turn constructs
 * the client through the static dispatcher. In both dispatchers the branch depends on the key
 * reduced modulo a value from Heartbeat, and an unmatched key gives null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Operations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UafClientFactory implements Factory {
    private final Provider<CredentialOperations> loginProvider;
    private final Provider<TaskDispatcher> cryptoProvider;
    private final Provider<AuthenticationRequestFactory> validatorProvider;
    private final Provider<CryptographyValidator> storeProvider;
    private final Provider<JweSigningHelper> keyProvider;
    private final Provider<RemoteOperations> telemetryProvider;
    private final Provider<ClientEventNotifier> transportProvider;
    private final Provider<LocalData> localDataProvider;
    private final Provider<Operations> operationsProvider;
    private final Provider<VerificationTaskRunner> configProvider;

    /**
     * Parameter order differs from field declaration order, and each value is assigned by name.
     * create and the static dispatcher must pass the providers in this parameter order: login,
     * store, crypto, operations, local data, key, transport, config, telemetry, validator.
     */
    public UafClientFactory(final Provider<CredentialOperations> loginProvider, final Provider<CryptographyValidator> storeProvider, final Provider<TaskDispatcher> cryptoProvider,
                            final Provider<Operations> operationsProvider, final Provider<LocalData> localDataProvider, final Provider<JweSigningHelper> keyProvider,
                            final Provider<ClientEventNotifier> transportProvider, final Provider<VerificationTaskRunner> configProvider, final Provider<RemoteOperations> telemetryProvider,
                            final Provider<AuthenticationRequestFactory> validatorProvider) {
        this.loginProvider = loginProvider;
        this.storeProvider = storeProvider;
        this.cryptoProvider = cryptoProvider;
        this.operationsProvider = operationsProvider;
        this.localDataProvider = localDataProvider;
        this.keyProvider = keyProvider;
        this.transportProvider = transportProvider;
        this.configProvider = configProvider;
        this.telemetryProvider = telemetryProvider;
        this.validatorProvider = validatorProvider;
    }

    /**
     * Arguments are positional and cast unchecked. A wrong order or type fails with
     * ClassCastException at runtime, and fewer than ten arguments fail with
     * ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchStatic(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 4:
                // The client constructor receives the ten dependencies in the same order as
                // newInstance's parameters.
                return new MobileAuthClientImpl(
                        (CredentialOperations) args[0],
                        (CryptographyValidator) args[1],
                        (TaskDispatcher) args[2],
                        (Operations) args[3],
                        (LocalData) args[4],
                        (JweSigningHelper) args[5],
                        (ClientEventNotifier) args[6],
                        (VerificationTaskRunner) args[7],
                        (RemoteOperations) args[8],
                        (AuthenticationRequestFactory) args[9]
                );
            case 3:
                return new UafClientFactory(
                        (Provider<CredentialOperations>) args[0],
                        (Provider<CryptographyValidator>) args[1],
                        (Provider<TaskDispatcher>) args[2],
                        (Provider<Operations>) args[3],
                        (Provider<LocalData>) args[4],
                        (Provider<JweSigningHelper>) args[5],
                        (Provider<ClientEventNotifier>) args[6],
                        (Provider<VerificationTaskRunner>) args[7],
                        (Provider<RemoteOperations>) args[8],
                        (Provider<AuthenticationRequestFactory>) args[9]
                );
            default:
                return null;
        }
    }

    /**
     * Forwards its ten arguments unchanged, so the static dispatcher's casts line up with this
     * parameter order. The result is null when the key does not select the constructing branch.
     */
    public static MobileAuthClientImpl newInstance(final CredentialOperations loginRepositoryImpl, final CryptographyValidator uafStoreImpl, final TaskDispatcher uafCryptoImpl, final Operations operationsImpl,
                                                   final LocalData localDataImpl, final JweSigningHelper jwsOpsImpl, final ClientEventNotifier transportConfigImpl,
                                                   final VerificationTaskRunner configRepositoryImpl, final RemoteOperations serviceOperationsImpl, final AuthenticationRequestFactory authenticatorValidator) {
        return (MobileAuthClientImpl) dispatchStatic(0x2b5a7,
                loginRepositoryImpl,
                uafStoreImpl,
                uafCryptoImpl,
                operationsImpl,
                localDataImpl,
                jwsOpsImpl,
                transportConfigImpl,
                configRepositoryImpl,
                serviceOperationsImpl,
                authenticatorValidator
        );
    }

    /**
     * The last parameter is named differently from the field, but as the tenth argument it lands
     * in validatorProvider through the constructor.
     */
    public static UafClientFactory create(final Provider<CredentialOperations> loginProvider, final Provider<CryptographyValidator> storeProvider, final Provider<TaskDispatcher> cryptoProvider,
                                          final Provider<Operations> operationsProvider, final Provider<LocalData> localDataProvider, final Provider<JweSigningHelper> keyProvider,
                                          final Provider<ClientEventNotifier> transportProvider, final Provider<VerificationTaskRunner> configProvider, final Provider<RemoteOperations> telemetryProvider,
                                          final Provider<AuthenticationRequestFactory> authenticatorValidatorProvider) {
        return (UafClientFactory) dispatchStatic(0x2dcba,
                loginProvider,
                storeProvider,
                cryptoProvider,
                operationsProvider,
                localDataProvider,
                keyProvider,
                transportProvider,
                configProvider,
                telemetryProvider,
                authenticatorValidatorProvider
        );
    }

    /**
     * One branch calls newClient, which calls dispatch again with its own key. The two keys must
     * not both select that branch, or the calls would recurse without end.
     */
    private Object dispatch(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 647:
                return newClient();
            case 1:
                // Each call asks every provider for a value, so whether dependencies are shared or
                // fresh is decided by the providers, not by this factory.
                return newInstance(
                        loginProvider.get(),
                        storeProvider.get(),
                        cryptoProvider.get(),
                        operationsProvider.get(),
                        localDataProvider.get(),
                        keyProvider.get(),
                        transportProvider.get(),
                        configProvider.get(),
                        telemetryProvider.get(),
                        validatorProvider.get()
                );
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // The result is whatever dispatch returns for this key: a client or null.
        return dispatch(0x11dd8);
    }

    public Object invoke(final int i, final Object... objectArray) {
        return this.dispatch(i, objectArray);
    }

    /**
     * The result of dispatch is cast to MobileAuthClientImpl; a null result passes through the
     * cast as null.
     */
    public MobileAuthClientImpl newClient() {
        return (MobileAuthClientImpl) dispatch(0x14266);
    }

}
