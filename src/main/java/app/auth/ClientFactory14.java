/*
 * A Dagger Factory that builds DeviceCheckOperation instances from nine injected Providers. get()
 * and provideClient() go through invoke. On its building case, invoke calls get() on every
 * provider in declaration order and passes the results to newClient. newClient and create both
 * pack their arguments into an Object array for dispatchStatic, which casts each element by
 * position and calls the matching constructor. The factory keeps only the providers, so each build
 * asks every provider again.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory14 implements Factory {
    /**
     * Providers are stored unresolved. get() is called on each one only when a client is built,
     * never at construction.
     */
    private final Provider<Configuration> nevisMobileConfigProvider;
    private final Provider<Executor2> providerAndStoreProvider;
    private final Provider<TaskExecutor> appExecutorsProvider;
    private final Provider<CryptographyValidator> cryptoHandlerProvider;
    private final Provider<JweSigningHelper> loggerProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<ServiceRequestSender> httpServiceClientProvider;
    private final Provider<DeviceInformationMismatchChecker> localDataProvider;
    private final Provider<AuthenticationRequestFactory> contextProvider;

    /**
     * Only stores the providers. A null provider is not rejected here and fails with
     * NullPointerException when invoke calls get() on it.
     */
    public ClientFactory14(Provider<Configuration> nevisMobileConfigProvider,
                            Provider<Executor2> providerAndStoreProvider,
                            Provider<TaskExecutor> appExecutorsProvider,
                            Provider<CryptographyValidator> cryptoHandlerProvider,
                            Provider<JweSigningHelper> loggerProvider,
                            Provider<SessionManager> sessionProvider,
                            Provider<ServiceRequestSender> httpServiceClientProvider,
                            Provider<DeviceInformationMismatchChecker> localDataProvider,
                            Provider<AuthenticationRequestFactory> contextProvider) {
        this.nevisMobileConfigProvider = nevisMobileConfigProvider;
        this.providerAndStoreProvider = providerAndStoreProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.cryptoHandlerProvider = cryptoHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
        this.httpServiceClientProvider = httpServiceClientProvider;
        this.localDataProvider = localDataProvider;
        this.contextProvider = contextProvider;
    }

    public DeviceCheckOperation provideClient() {
        return (DeviceCheckOperation) this.invoke(65027,
                new Object[]{}
        );
    }

    /**
     * Routed through dispatchStatic. The order of the array elements must match the positional
     * casts in that method's constructor case.
     */
    public static ClientFactory14 create(Provider<Configuration> nevisMobileConfigProvider,
                                          Provider<Executor2> providerAndStoreProvider,
                                          Provider<TaskExecutor> appExecutorsProvider,
                                          Provider<CryptographyValidator> cryptoHandlerProvider,
                                          Provider<JweSigningHelper> loggerProvider,
                                          Provider<SessionManager> sessionProvider,
                                          Provider<ServiceRequestSender> httpServiceClientProvider,
                                          Provider<DeviceInformationMismatchChecker> localDataProvider,
                                          Provider<AuthenticationRequestFactory> contextProvider) {
        return (ClientFactory14) dispatchStatic(187578,
                new Object[]{nevisMobileConfigProvider, providerAndStoreProvider, appExecutorsProvider, cryptoHandlerProvider, loggerProvider, sessionProvider, httpServiceClientProvider, localDataProvider, contextProvider}
        );
    }

    /**
     * Switches on the opcode reduced by the DispatchKey-derived modulus. args is read by position,
     * so indices 0 to 8 must follow the constructor's provider order, and a mismatch fails with
     * ClassCastException.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:

                return new ClientFactory14((Provider<Configuration>) args[0], (Provider<Executor2>) args[1], (Provider<TaskExecutor>) args[2], (Provider<CryptographyValidator>) args[3], (Provider<JweSigningHelper>) args[4], (Provider<SessionManager>) args[5], (Provider<ServiceRequestSender>) args[6], (Provider<DeviceInformationMismatchChecker>) args[7], (Provider<AuthenticationRequestFactory>) args[8]);

            case 4:

                Configuration nevisMobileConfig = (Configuration) args[0];
                Executor2 nevisStore = (Executor2) args[1];
                TaskExecutor appExecutors = (TaskExecutor) args[2];
                CryptographyValidator cryptoStore = (CryptographyValidator) args[3];
                JweSigningHelper logger = (JweSigningHelper) args[4];
                SessionManager sessionHandler = (SessionManager) args[5];
                ServiceRequestSender httpServiceClient = (ServiceRequestSender) args[6];
                // localData is kept as a plain Object here. It is only cast to
                // DeviceInformationMismatchChecker when passed to the constructor, which matches
                // newClient's Object parameter.
                Object localData = args[7];
                AuthenticationRequestFactory context = (AuthenticationRequestFactory) args[8];

                return new DeviceCheckOperation(nevisMobileConfig, nevisStore, appExecutors, cryptoStore, logger, sessionHandler, httpServiceClient, (DeviceInformationMismatchChecker) localData, context);

            default:

                return null;
        }
    }

    /**
     * localData is typed Object, so a wrong argument is caught only by the cast inside
     * dispatchStatic, not by the compiler.
     */
    public static DeviceCheckOperation newClient(Configuration nevisMobileConfig,
                                                  Executor2 nevisStore,
                                                  TaskExecutor appExecutors,
                                                  CryptographyValidator cryptoStore,
                                                  JweSigningHelper logger,
                                                  SessionManager sessionHandler,
                                                  ServiceRequestSender httpServiceClient,
                                                  Object localData,
                                                  AuthenticationRequestFactory context) {

        return (DeviceCheckOperation) dispatchStatic(10008,
                new Object[]{nevisMobileConfig, nevisStore, appExecutors, cryptoStore, logger, sessionHandler, httpServiceClient, localData, context}
        );
    }

    public Object invoke(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:

                // Calls each provider's get() in declaration order and passes the nine results
                // positionally to newClient.
                return newClient(this.nevisMobileConfigProvider.get(),
                        this.providerAndStoreProvider.get(),
                        this.appExecutorsProvider.get(),
                        this.cryptoHandlerProvider.get(),
                        this.loggerProvider.get(),
                        this.sessionProvider.get(),
                        this.httpServiceClientProvider.get(),
                        this.localDataProvider.get(),
                        this.contextProvider.get());

            // Calls provideClient, which re-enters invoke. This case returns whatever that nested
            // dispatch produces.
            case 647:

                return this.provideClient();

            default:

                return null;
        }
    }

    /**
     * Returns Object because Factory is implemented as a raw type. Callers must cast the result
     * themselves.
     */
    @Override
    public final Object get() {

        return this.invoke(43164,
                new Object[]{}
        );
    }
}
