/*
 * Dagger factory that supplies a SecureValueStore built from a ScopedLabelProvider, a
 * KeyStoreCipher and a JsonStorage. Every public entry goes through one of two switch methods with
 * an integer selector, and the branch taken is the remainder of that selector divided by
 * MersenneTwister.nextInt() XOR a constant; any remainder not listed yields null. The instance
 * path fetches the three dependencies from the stored providers and hands them to the static
 * provide, which calls SdkModule2.provideAuthService and passes the result through Dagger's
 * not-null check.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationFactory implements Factory {

    /**
     * Providers are stored rather than values, so the dependencies are fetched only when an
     * instance is requested, not at construction.
     */
    private final Provider<ScopedLabelProvider> firstProvider;
    private final Provider<KeyStoreCipher> secondProvider;
    private final Provider<JsonStorage> thirdProvider;

    public AuthorizationFactory(Provider<ScopedLabelProvider> provider, Provider<KeyStoreCipher> provider2, Provider<JsonStorage> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ -245453549)) {
            case 1:
                // The three get() calls run in the order label provider, cipher, storage, which is
                // the positional order the static branch casts back out of objArr.
                return provide((ScopedLabelProvider) this.firstProvider.get(), (KeyStoreCipher) this.secondProvider.get(), (JsonStorage) this.thirdProvider.get());
            case 647:
                return provideInstance();
            default:
                return null;
        }
    }

    public static AuthorizationFactory create(Provider<ScopedLabelProvider> provider, Provider<KeyStoreCipher> provider2, Provider<JsonStorage> provider3) {
        // create and provide pass their arguments through objArr unchanged, and the static switch
        // casts them by index, so the argument order here must match the casts.
        return (AuthorizationFactory) dispatchStatic(177574, provider, provider2, provider3);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ -245453549)) {
            case 3:
                return new AuthorizationFactory((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2]);
            case 4:
                // checkNotNullFromProvides throws a NullPointerException if provideAuthService
                // returns null, so this branch never hands out a null store.
                return (SecureValueStore) Preconditions.checkNotNullFromProvides(SdkModule2.provideAuthService((ScopedLabelProvider) objArr[0], (KeyStoreCipher) objArr[1], (JsonStorage) objArr[2]));
            default:
                return null;
        }
    }

    public static SecureValueStore provide(ScopedLabelProvider scopedLabelProvider, KeyStoreCipher keyStoreCipher, JsonStorage jsonStorage) {
        return (SecureValueStore) dispatchStatic(165070, scopedLabelProvider, keyStoreCipher, jsonStorage);
    }

    @Override
    public Object get() {
        return dispatch(78178);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public SecureValueStore provideInstance() {
        return (SecureValueStore) dispatch(120049);
    }
}
