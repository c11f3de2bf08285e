/*
 * Dagger factory that makes a SecureSessionStore from four providers: a secure value store, a
 * label provider, a private-key cipher and a JSON storage. The static methods route through
 * dispatchS and the instance methods through dispatch; in both, the remainder of a fixed selector
 * against a run-time divisor chooses the branch.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory6 implements Factory {
    private final Provider<SecureValueStore> connectionProvider;
    private final Provider<ScopedLabelProvider> configProvider;
    private final Provider<PrivateKeyCipher> clientProvider;
    private final Provider<JsonStorage> storeProvider;

    public ServiceFactory6(Provider<SecureValueStore> provider, Provider<ScopedLabelProvider> provider2, Provider<PrivateKeyCipher> provider3, Provider<JsonStorage> provider4) {
        this.connectionProvider = provider;
        this.configProvider = provider2;
        this.clientProvider = provider3;
        this.storeProvider = provider4;
    }

    public static Object dispatchS(int i, Object... objArr) {
        Object obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                // The providers are cast by position, in the order 0 to 3. Callers must pass them
                // in the constructor's order, or the casts fail.
                obj = new ServiceFactory6((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2], (Provider) objArr[3]);
                break;
            case 4:
                // The four objects go to SecureSessionStore in the same positional order as
                // newInstance's parameters.
                obj = new SecureSessionStore((SecureValueStore) objArr[0], (ScopedLabelProvider) objArr[1], (PrivateKeyCipher) objArr[2], (JsonStorage) objArr[3]);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    private Object dispatch(int i, Object... objArr) {
        SecureSessionStore obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Each pass through this branch calls all four providers once and builds a new
                // SecureSessionStore from their results.
                obj = newInstance(connectionProvider.get(), configProvider.get(), clientProvider.get(), storeProvider.get());
                break;
            case 647:
                // This branch calls provideInstance, which goes back into dispatch with another
                // selector.
                obj = provideInstance();
                break;
            default:
                // An unmatched remainder returns null, which get and provideInstance pass on
                // unchanged.
                return null;
        }
        return obj;
    }

    public static SecureSessionStore newInstance(SecureValueStore secureValueStore, ScopedLabelProvider scopedLabelProvider, PrivateKeyCipher privateKeyCipher, JsonStorage jsonStorage) {
        return (SecureSessionStore) dispatchS(145062, secureValueStore, scopedLabelProvider, privateKeyCipher, jsonStorage);
    }

    public static ServiceFactory6 create(Provider<SecureValueStore> provider, Provider<ScopedLabelProvider> provider2, Provider<PrivateKeyCipher> provider3, Provider<JsonStorage> provider4) {
        return (ServiceFactory6) dispatchS(55025, provider, provider2, provider3, provider4);
    }

    @Override
    public Object get() {
        return dispatch(140703);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public SecureSessionStore provideInstance() {
        return (SecureSessionStore) dispatch(160065);
    }
}
