/*
 * Builds SessionManager instances for dependency injection from five providers. On each request it
 * fetches a fresh value from every provider. The instance get and getHandler go through an index
 * dispatcher that calls createHandler, which goes through a static dispatcher that calls the
 * SessionManager constructor. create builds the factory itself through that same static
 * dispatcher.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerFactory6 implements Factory {

    private final Provider<LabelService> clientProvider;

    private final Provider<KeyStoreCipher> storageProvider;
    private final Provider<JsonStorage> sessionProvider;
    private final Provider<TaskDispatcher> cipherProvider;
    private final Provider<Context> contextProvider;

    public HandlerFactory6(Provider<LabelService> clientProvider, Provider<KeyStoreCipher> storageProvider, Provider<JsonStorage> sessionProvider, Provider<TaskDispatcher> cipherProvider, Provider<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.cipherProvider = cipherProvider;
        this.contextProvider = contextProvider;
    }

    // Selects the member by the index reduced modulo the runtime key
    private Object dispatch(int index, Object... args) {
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                // Provider values are fetched at call time, in constructor parameter order: label
                // service, key store cipher, JSON storage, task dispatcher, context.
                return createHandler(clientProvider.get(), storageProvider.get(), sessionProvider.get(), cipherProvider.get(), contextProvider.get());
            case 647:
                return getHandler();
        }
        return null;
    }

    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 3:
                // Arguments are positional. The Provider casts here are erased generics, so a
                // provider of the wrong type fails only later, when its value is cast for the
                // SessionManager constructor.
                return new HandlerFactory6((Provider<LabelService>) args[0], (Provider<KeyStoreCipher>) args[1], (Provider<JsonStorage>) args[2], (Provider<TaskDispatcher>) args[3], (Provider<Context>) args[4]);
            case 4:
                return new SessionManager((LabelService) args[0], (KeyStoreCipher) args[1], (JsonStorage) args[2], (TaskDispatcher) args[3], (Context) args[4]);
        }
        return null;
    }

    public static SessionManager createHandler(LabelService labelService, KeyStoreCipher keyStoreCipher, JsonStorage jsonStorage, TaskDispatcher taskDispatcher, Context context) {
        return ((SessionManager) dispatchStatic(125054, labelService, keyStoreCipher, jsonStorage, taskDispatcher, context));
    }

    public static HandlerFactory6 create(Provider<LabelService> clientProvider, Provider<KeyStoreCipher> storageProvider, Provider<JsonStorage> sessionProvider, Provider<TaskDispatcher> cipherProvider, Provider<Context> contextProvider) {
        return ((HandlerFactory6) dispatchStatic(95041, clientProvider, storageProvider, sessionProvider, cipherProvider, contextProvider));
    }

    @Override
    public Object get() {
        // Each call yields a new SessionManager, since createHandler constructs one every time.
        return dispatch(180719);
    }

    public SessionManager getHandler() {
        return ((SessionManager) dispatch(62526));
    }

    public Object invokeByIndex(int index, Object... args) {
        return dispatch(index, args);
    }
}
