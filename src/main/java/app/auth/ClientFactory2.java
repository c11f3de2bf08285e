/*
 * Dagger factory that produces a PinChangeOperation2 from six injected providers. get() and
 * newInstance() go through dispatch, whose case 1 calls get() on every provider and passes the
 * values to the static provide. provide goes through dispatchStatic, whose case 4 calls
 * AuthClientModule2.provideAuthSession with them. create() builds the factory itself through
 * dispatchStatic case 3.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientFactory2 implements Factory {
    private final Provider<PinOperations> configProvider;
    private final Provider<SecureValueStore> storeProvider;
    private final Provider<CryptoHelper> clockProvider;
    private final Provider<TaskDispatcher> keyProvider;
    private final Provider<TimeoutProvider> tokenProvider;
    private final Provider<BaseUrlResolver> loggerProvider;

    /**
     * The six providers are stored in this order, and case 1 later unpacks them in the same order
     * into provide's parameters, so positions must stay aligned.
     */
    public ClientFactory2(Provider<PinOperations> provider, Provider<SecureValueStore> provider2, Provider<CryptoHelper> provider3, Provider<TaskDispatcher> provider4, Provider<TimeoutProvider> provider5, Provider<BaseUrlResolver> provider6) {
        this.configProvider = provider;
        this.storeProvider = provider2;
        this.clockProvider = provider3;
        this.keyProvider = provider4;
        this.tokenProvider = provider5;
        this.loggerProvider = provider6;
    }

    public static ClientFactory2 create(Provider<PinOperations> provider, Provider<SecureValueStore> provider2, Provider<CryptoHelper> provider3, Provider<TaskDispatcher> provider4, Provider<TimeoutProvider> provider5, Provider<BaseUrlResolver> provider6) {
        return (ClientFactory2)dispatchStatic(245101, provider, provider2, provider3, provider4, provider5, provider6);
    }

    // Routes a call code to the matching static member.
    public static Object dispatchStatic(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3: {
                return new ClientFactory2((Provider)args[0], (Provider)args[1], (Provider)args[2], (Provider)args[3], (Provider)args[4], (Provider)args[5]);
            }

            case 4: {
                // checkNotNullFromProvides throws NullPointerException if the module method
                // returns null, so this case never yields null.
                return (PinChangeOperation2)Preconditions.checkNotNullFromProvides(AuthClientModule2.provideAuthSession((PinOperations)args[0], (SecureValueStore)args[1], (CryptoHelper)args[2], (TaskDispatcher)args[3], (TimeoutProvider)args[4], (BaseUrlResolver)args[5]));
            }

        }
        return null;
    }

    private Object dispatch(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1: {
                // Every provider is queried again on each call, so whether values are shared
                // depends entirely on the providers.
                return provide(this.configProvider.get(), this.storeProvider.get(), this.clockProvider.get(), this.keyProvider.get(), this.tokenProvider.get(), this.loggerProvider.get());
            }

            case 647: {
                // Case 647 calls newInstance, which dispatches again with its own code, so the
                // path taken depends on both remainders.
                return this.newInstance();
            }

        }
        return null;
    }

    public static PinChangeOperation2 provide(PinOperations clientCfg, SecureValueStore store, CryptoHelper clock, TaskDispatcher key, TimeoutProvider sessionToken, BaseUrlResolver logger) {
        return (PinChangeOperation2)dispatchStatic(47523, clientCfg, store, clock, key, sessionToken, logger);
    }

    @Override
    public Object get() {
        return this.dispatch(223236, new Object[0]);
    }

    public PinChangeOperation2 newInstance() {
        return (PinChangeOperation2)this.dispatch(137556, new Object[0]);
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

}
