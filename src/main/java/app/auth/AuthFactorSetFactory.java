/*
 * Dagger factory that builds OutOfBandRedeemer instances from an AuthorizationResolver and a
 * JsonStorage supplied by two providers. Every public method forwards a seed to dispatch or
 * dispatchStatic. These pick a branch from the remainder of the seed divided by a value derived
 * from MersenneTwister.nextInt(), and any unmatched remainder yields null. The instance branch
 * reads both providers on each call and passes the results to provideAuthSet, so each get() can
 * produce a new redeemer from the current provider values.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFactorSetFactory implements Factory {

    private final Provider<AuthorizationResolver> userProvider;

    private final Provider<JsonStorage> factorProvider;

    public AuthFactorSetFactory(Provider<AuthorizationResolver> userProvider, Provider<JsonStorage> factorProvider) {
        this.userProvider = userProvider;
        this.factorProvider = factorProvider;
    }

    @Override
    public Object get() {
        return dispatch(240743);
    }

    public OutOfBandRedeemer newAuthSet() {
        return (OutOfBandRedeemer) dispatch(172570);
    }

    public static AuthFactorSetFactory create(Provider<AuthorizationResolver> userProvider, Provider<JsonStorage> factorProvider) {
        return (AuthFactorSetFactory) dispatchStatic(92540, userProvider, factorProvider);
    }

    public static OutOfBandRedeemer provideAuthSet(AuthorizationResolver authorizationResolver, JsonStorage jsonStorage) {
        return (OutOfBandRedeemer) dispatchStatic(137559, authorizationResolver, jsonStorage);
    }

    public Object invoke(int seed, Object... args) {
        return dispatch(seed, args);
    }

    private Object dispatch(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Both providers are queried here rather than in the constructor, so dependencies
                // are resolved per call.
                return provideAuthSet(userProvider.get(), factorProvider.get());
            case 647:
                return newAuthSet();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                Provider<AuthorizationResolver> userProvider = (Provider<AuthorizationResolver>) args[0];
                Provider<JsonStorage> factorProvider = (Provider<JsonStorage>) args[1];
                return new AuthFactorSetFactory(userProvider, factorProvider);
            case 4:
                AuthorizationResolver authorizationResolver = (AuthorizationResolver) args[0];
                JsonStorage jsonStorage = (JsonStorage) args[1];
                // A new redeemer is constructed on every call; nothing is cached.
                return new OutOfBandRedeemer(authorizationResolver, jsonStorage);
        }
        return null;
    }
}
