package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory3 implements Factory {
    private final Provider<CredentialStore> storageProvider;
    private final Provider<SessionManager> cipherProvider;

    public StoreFactory3(final Provider<CredentialStore> storageProvider, final Provider<SessionManager> cipherProvider) {
        this.storageProvider = storageProvider;
        this.cipherProvider = cipherProvider;
    }

    public static Object invokeFactory(final int operationCode, final Object... args) {
        int op = operationCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        switch (op) {
            case 3: {
                final Provider defaultInternalStore = (Provider)args[0];
                final Provider keyStoreCipher = (Provider)args[1];
                result = new StoreFactory3((Provider<CredentialStore>)defaultInternalStore, (Provider<SessionManager>)keyStoreCipher);
                break;
            }
            case 4: {
                final CredentialStore store = (CredentialStore)args[0];
                final SessionManager cipher = (SessionManager)args[1];
                result = new DeviceInformationMismatchChecker(store, cipher);
                break;
            }
        }
        return result;
    }

    private Object dispatchCreate(final int operationCode, final Object... args) {
        final int op = operationCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        switch (op) {
            case 1: {
                final CredentialStore credentialStore = this.storageProvider.get();
                final SessionManager sessionManager = this.cipherProvider.get();
                result = newInstance(credentialStore, sessionManager);
                break;
            }
            case 647: {
                result = this.createStore();
                break;
            }
        }
        return result;
    }

    public static StoreFactory3 create(final Provider<CredentialStore> storageProvider, final Provider<SessionManager> cipherProvider) {
        return (StoreFactory3)invokeFactory(20011, storageProvider, cipherProvider);
    }

    public static DeviceInformationMismatchChecker newInstance(final CredentialStore store, final SessionManager cipher) {
        return (DeviceInformationMismatchChecker)invokeFactory(17511, store, cipher);
    }

    @Override
    public Object get() {
        return this.dispatchCreate(135701, new Object[0]);
    }

    public DeviceInformationMismatchChecker createStore() {
        return (DeviceInformationMismatchChecker)this.dispatchCreate(1, new Object[0]);
    }

    public Object invokeFactory2(final int operationCode, final Object... args) {
        return this.dispatchCreate(operationCode, args);
    }
}
