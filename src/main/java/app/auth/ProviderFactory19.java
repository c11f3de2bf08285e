/*
 * Supplies FacetValidator instances to dependency injection from four Providers held by the
 * factory. Each public entry point passes a fixed selector to dispatch or dispatchStatic, which
 * reduces it modulo a divisor derived from DispatchKey and picks a case by the remainder; an
 * unmatched remainder returns null. In the instance dispatch, slot 1 takes one value from each
 * provider and hands them to provideInstance, whose static slot 4 constructs the validator.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory19 implements Factory {
    private final Provider<JsonStorage> jsonStorageProvider;
    private final Provider<ClientConfig3> clientConfigProvider;
    private final Provider<AuthenticationRequestFactory> requestFactoryProvider;
    private final Provider<TaskDispatcher> taskDispatcherProvider;

    public ProviderFactory19(
            Provider<JsonStorage> jsonStorageProvider,
        Provider<ClientConfig3> clientConfigProvider,
        Provider<AuthenticationRequestFactory> requestFactoryProvider,
        Provider<TaskDispatcher> taskDispatcherProvider) {

        this.jsonStorageProvider = jsonStorageProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.taskDispatcherProvider = taskDispatcherProvider;
    }

    @Override
    public Object get() {
        return dispatch(108190);
    }

    public FacetValidator getInstance() {
        return (FacetValidator) dispatch(17508);
    }

    public static FacetValidator provideInstance(
            JsonStorage jsonStorage,
        ClientConfig3 clientConfig,
        AuthenticationRequestFactory requestFactory,
        TaskDispatcher taskDispatcher) {
        return (FacetValidator) dispatchStatic(72533, jsonStorage, clientConfig, requestFactory, taskDispatcher);
    }

    public static ProviderFactory19 create(
            Provider<JsonStorage> jsonStorageProvider,
        Provider<ClientConfig3> clientConfigProvider,
        Provider< AuthenticationRequestFactory > requestFactoryProvider,
        Provider< TaskDispatcher > taskDispatcherProvider) {
        return (ProviderFactory19) dispatchStatic(200083, jsonStorageProvider,
                         clientConfigProvider, requestFactoryProvider, taskDispatcherProvider);
    }

    // The body runs only when the selector's remainder matches one of the slots.
    public static Object dispatchStatic(int selector, Object... args)
    {
        // Static slot 3 builds a factory and slot 4 builds a validator, and args must hold exactly
        // four entries in the constructor's order.
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3 :
                // The raw Provider casts are unchecked, so a provider of the wrong type fails only
                // later, when its value is cast.
                return new ProviderFactory19(
                        (Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3]);
            case 4 :
                // Arguments are cast in the order storage, config, request factory, dispatcher,
                // and a mismatched order throws ClassCastException here.
                return new FacetValidator(
                        (JsonStorage) args[0],
                        (ClientConfig3) args[1],
                        (AuthenticationRequestFactory) args[2],
                        (TaskDispatcher) args[3]);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args)
    {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1 :
                // Each call asks every provider for a value again, so whether validators share
                // dependencies depends on how those providers are scoped.
                return provideInstance(
                        jsonStorageProvider.get(), clientConfigProvider.get(), requestFactoryProvider.get(), taskDispatcherProvider.get());
            case 647 :
                // getInstance re-enters dispatch with its own selector, so the result depends on
                // which slot 17508 reaches.
                return getInstance();
        }
        return null;
    }
}
