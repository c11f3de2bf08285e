/*
 * Dagger Factory that assembles a CredentialManager from nine injected dependencies. The
 * constructor only stores the nine providers, and nothing is resolved until get runs. get asks
 * every provider for a value on each call, in parameter order, and passes the values to
 * newInstance. newInstance sends them on through dispatchStatic to the CredentialManager
 * constructor. create uses dispatchStatic in the same way to build the factory itself.
 * dispatchInstance is reached through get-related codes from createInstance and invoke, and
 * returns null for codes it does not handle.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory24 implements Factory {
    /**
     * Each provider is kept unresolved; whether its values are shared or fresh depends on the
     * provider, not on this class.
     */
    private final Provider<ClientRegistry> componentProvider;
    private final Provider<AuthenticatorRegistry2> contextProvider;
    private final Provider<CredentialStore> storeProvider;
    private final Provider<AuthenticationProcessor> clientProvider;
    private final Provider<AuthenticationHandler> loggerProvider;
    private final Provider<FidoOperationProcessor> sessionProvider;
    private final Provider<CredentialOperations2> cacheProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<AppSignatureHasher> factoryProvider;

    public ServiceFactory24(Provider<ClientRegistry> componentProvider, Provider<AuthenticatorRegistry2> contextProvider, Provider<CredentialStore> storeProvider, Provider<AuthenticationProcessor> clientProvider, Provider<AuthenticationHandler> loggerProvider, Provider<FidoOperationProcessor> sessionProvider, Provider<CredentialOperations2> cacheProvider, Provider<Configuration> configurationProvider, Provider<AppSignatureHasher> factoryProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.configurationProvider = configurationProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in constructor order, and nothing is cached here, so every get
        // asks all nine again.
        return newInstance(componentProvider.get(), contextProvider.get(), storeProvider.get(), clientProvider.get(), loggerProvider.get(), sessionProvider.get(), cacheProvider.get(), configurationProvider.get(), factoryProvider.get());
    }

    private Object dispatchInstance(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return get();
            case 647:
                return createInstance();
        }
        return null;
    }

    public CredentialManager createInstance() {
        // A fixed code selects the case, and the result is cast to CredentialManager; a code that
        // matches no case gives null.
        return (CredentialManager) dispatchInstance(190077);
    }

    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    /**
     * Two constructions are chosen by code: one rebuilds the factory from nine providers, the
     * other builds a CredentialManager from nine resolved values. In both, args must list the
     * values in constructor order.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                // The raw Provider casts do not check the element type, so a provider of the wrong
                // type shows up only when its value is used.
                Provider componentProvider = (Provider) args[0];
                Provider contextProvider = (Provider) args[1];
                Provider storeProvider = (Provider) args[2];
                Provider clientProvider = (Provider) args[3];
                Provider loggerProvider = (Provider) args[4];
                Provider sessionProvider = (Provider) args[5];
                Provider cacheProvider = (Provider) args[6];
                Provider configurationProvider = (Provider) args[7];
                Provider factoryProvider = (Provider) args[8];
                return new ServiceFactory24(componentProvider, contextProvider, storeProvider, clientProvider, loggerProvider, sessionProvider, cacheProvider, configurationProvider, factoryProvider);
            case 4:
                // Each cast checks the runtime type, so an argument in the wrong position throws
                // ClassCastException here, before the constructor runs.
                ClientRegistry cr = (ClientRegistry) args[0];
                AuthenticatorRegistry2 ct = (AuthenticatorRegistry2) args[1];
                CredentialStore cs = (CredentialStore) args[2];
                AuthenticationProcessor cl = (AuthenticationProcessor) args[3];
                AuthenticationHandler lg = (AuthenticationHandler) args[4];
                FidoOperationProcessor sn = (FidoOperationProcessor) args[5];
                CredentialOperations2 ca = (CredentialOperations2) args[6];
                Configuration cf = (Configuration) args[7];
                AppSignatureHasher fa = (AppSignatureHasher) args[8];
                return new CredentialManager(cr, ct, cs, cl, lg, sn, ca, cf, fa);
        }
        return null;
    }

    public static CredentialManager newInstance(ClientRegistry cr, AuthenticatorRegistry2 ct, CredentialStore cs, AuthenticationProcessor cl, AuthenticationHandler lg, FidoOperationProcessor sn, CredentialOperations2 ca, Configuration cf, AppSignatureHasher fa) {
        // The varargs call packs the nine values into args in parameter order, as case 4 expects.
        return (CredentialManager) dispatchStatic(180076, cr, ct, cs, cl, lg, sn, ca, cf, fa);
    }

    public static ServiceFactory24 create(Provider<ClientRegistry> componentProvider, Provider<AuthenticatorRegistry2> contextProvider, Provider<CredentialStore> storeProvider, Provider<AuthenticationProcessor> clientProvider, Provider<AuthenticationHandler> loggerProvider, Provider<FidoOperationProcessor> sessionProvider, Provider<CredentialOperations2> cacheProvider, Provider<Configuration> configurationProvider, Provider<AppSignatureHasher> factoryProvider) {
        // The nine providers are packed in constructor order for the case that builds a
        // ServiceFactory24.
        return (ServiceFactory24) dispatchStatic(205085, componentProvider, contextProvider, storeProvider, clientProvider, loggerProvider, sessionProvider, cacheProvider, configurationProvider, factoryProvider);
    }
}
