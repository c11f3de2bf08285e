/*
 * Dagger factory that holds six providers and builds a JweSigningHelper from their current values.
 * get() and createInstance() go through an instance dispatcher that pulls one value from each
 * provider and calls createHelper. createHelper in turn calls the static dispatcher to construct
 * the helper, and create() builds the factory itself the same way. Each dispatcher reduces a fixed
 * code against a key-derived divisor and returns null for remainders it does not handle.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinChangerFactory implements Factory {

    /**
     * Providers are stored, not resolved. Each build calls get() on all six, so the scoping of the
     * produced objects is decided by the providers.
     */
    private final Provider<EcKeyProvider> ecKeyProvider;
    private final Provider<JsonStorage> jsonStorage;
    private final Provider<KeyPairManager> keyPairManager;
    private final Provider<KeyStoreCipher> keyStoreCipher;
    private final Provider<PasswordKeyStoreManager> passwordKeyStoreManager;
    private final Provider<TaskDispatcher> taskDispatcher;

    public PinChangerFactory(Provider<EcKeyProvider> ecKeyProvider, Provider<JsonStorage> jsonStorage, Provider<KeyPairManager> keyPairManager, Provider<KeyStoreCipher> keyStoreCipher, Provider<PasswordKeyStoreManager> passwordKeyStoreManager, Provider<TaskDispatcher> taskDispatcher) {
        this.ecKeyProvider = ecKeyProvider;
        this.jsonStorage = jsonStorage;
        this.keyPairManager = keyPairManager;
        this.keyStoreCipher = keyStoreCipher;
        this.passwordKeyStoreManager = passwordKeyStoreManager;
        this.taskDispatcher = taskDispatcher;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInstance(action, args);
    }

    @Override
    public Object get() {
        return dispatchInstance(45665);
    }

    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                // Arguments must arrive in the constructor's order: EC key provider, JSON storage,
                // key pair manager, key store cipher, password key store manager, task dispatcher.
                return new PinChangerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5]);
            case 4:
                // Same order as the helper's constructor. args[0] is cast to EcKeyProvider here
                // even though createHelper accepts it as Object, so a wrong type fails only at
                // this cast.
                return new JweSigningHelper((EcKeyProvider) args[0], (JsonStorage) args[1], (KeyPairManager) args[2], (KeyStoreCipher) args[3], (PasswordKeyStoreManager) args[4], (TaskDispatcher) args[5]);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                // Providers are queried in declaration order, once per build.
                return createHelper(this.ecKeyProvider.get(), this.jsonStorage.get(), this.keyPairManager.get(), this.keyStoreCipher.get(), this.passwordKeyStoreManager.get(), this.taskDispatcher.get());
            case 647:
                // createInstance dispatches again with its own code, so this branch only re-enters
                // the dispatcher.
                return createInstance();
            default:
                return null;
        }
    }

    public static PinChangerFactory create(Provider<EcKeyProvider> ecKeyProvider, Provider<JsonStorage> jsonStorage, Provider<KeyPairManager> keyPairManager, Provider<KeyStoreCipher> keyStoreCipher, Provider<PasswordKeyStoreManager> passwordKeyStoreManager, Provider<TaskDispatcher> taskDispatcher) {
        return (PinChangerFactory) dispatchStatic(247602, ecKeyProvider, jsonStorage, keyPairManager, keyStoreCipher, passwordKeyStoreManager, taskDispatcher);
    }

    public JweSigningHelper createInstance() {
        return (JweSigningHelper) dispatchInstance(145059);
    }

    /**
     * Static, so callers can build a helper from already-resolved values without a factory.
     */
    public static JweSigningHelper createHelper(Object ecKeyProvider, JsonStorage jsonStorage, KeyPairManager keyPairManager, KeyStoreCipher keyStoreCipher, PasswordKeyStoreManager passwordKeyStoreManager, TaskDispatcher taskDispatcher) {
        return (JweSigningHelper) dispatchStatic(77535, ecKeyProvider, jsonStorage, keyPairManager, keyStoreCipher, passwordKeyStoreManager, taskDispatcher);
    }
}
