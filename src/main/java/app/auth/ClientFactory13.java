/*
 * Dagger Factory that builds an AuthenticationHandler from six injected providers. get and
 * provideInstance go through the instance dispatcher, whose case 1 takes one value from each
 * provider in constructor order and hands them to the static create. The static methods go through
 * dispatchStatic: its case 3 builds the factory itself, and its case 4 builds the handler. The
 * selector codes are reduced by a runtime key before the switch, so which case a code reaches
 * depends on that key.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory13 implements Factory
{
    /**
     * The six providers are kept in the same order as the AuthenticationHandler constructor
     * parameters. Case 1 of dispatch relies on this order.
     */
    private final Provider<DeviceKeyManager> sessionProvider;
    private final Provider<Base64Coder> configProvider;
    private final Provider<CryptoHelper> storageProvider;
    private final Provider<FailureHandler> networkProvider;
    private final Provider<SignatureService> loggerProvider;
    private final Provider<TaskDispatcher> keyStoreProvider;
    
    public ClientFactory13(final Provider<DeviceKeyManager> provider, final Provider<Base64Coder> provider2, final Provider<CryptoHelper> provider3, final Provider<FailureHandler> provider4, final Provider<SignatureService> provider5, final Provider<TaskDispatcher> provider6) {
        this.sessionProvider = provider;
        this.configProvider = provider2;
        this.storageProvider = provider3;
        this.networkProvider = provider4;
        this.loggerProvider = provider5;
        this.keyStoreProvider = provider6;
    }
    
    @Override
    public Object get() {
        // Returns Object because the raw Factory interface is implemented. Callers that need the
        // typed handler use provideInstance.
        return this.dispatch(43164, new Object[0]);
    }
    
    public AuthenticationHandler provideInstance() {
        return (AuthenticationHandler)this.dispatch(70029, new Object[0]);
    }
    
    public static ClientFactory13 createFromProviders(final Provider<DeviceKeyManager> provider, final Provider<Base64Coder> provider2, final Provider<CryptoHelper> provider3, final Provider<FailureHandler> provider4, final Provider<SignatureService> provider5, final Provider<TaskDispatcher> provider6) {
        return (ClientFactory13)dispatchStatic(165069, provider, provider2, provider3, provider4, provider5, provider6);
    }
    
    public static AuthenticationHandler create(final DeviceKeyManager authSession, final Base64Coder config, final CryptoHelper storage, final FailureHandler networkClient, final SignatureService logger, final TaskDispatcher keyStore) {
        return (AuthenticationHandler)dispatchStatic(142561, authSession, config, storage, networkClient, logger, keyStore);
    }
    
    public static Object dispatchStatic(final int n, final Object... array) {
        // A remainder with no matching case returns null instead of throwing. Casting null
        // succeeds, so the typed callers then return null silently.
        switch (n % (KeyProvider.nextInt() ^ 0xF15EAD13)) {
            case 3: {
                // The casts are unchecked. The array must hold exactly six providers in this
                // order, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
                return new ClientFactory13((Provider<DeviceKeyManager>)array[0], (Provider<Base64Coder>)array[1], (Provider<CryptoHelper>)array[2], (Provider<FailureHandler>)array[3], (Provider<SignatureService>)array[4], (Provider<TaskDispatcher>)array[5]);
            }
            case 4: {
                return new AuthenticationHandler((DeviceKeyManager)array[0], (Base64Coder)array[1], (CryptoHelper)array[2], (FailureHandler)array[3], (SignatureService)array[4], (TaskDispatcher)array[5]);
            }
            default: {
                return null;
            }
        }
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    private Object dispatch(final int n, final Object... array) {
        switch (n % (KeyProvider.nextInt() ^ 0xF15EAD13)) {
            case 1: {
                // Calls get on every provider once per call, so whether instances are shared
                // depends on each provider's scope.
                return create(this.sessionProvider.get(), this.configProvider.get(), this.storageProvider.get(), this.networkProvider.get(), this.loggerProvider.get(), this.keyStoreProvider.get());
            }
            case 647: {
                // provideInstance dispatches again with its own code, so this case nests a second
                // dispatch.
                return this.provideInstance();
            }
            default: {
                return null;
            }
        }
    }
}
