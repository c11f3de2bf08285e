/*
 * Dagger factory that yields a ClientRegistry built from an injected map of BindingKey2 to
 * AuthenticationGateway. Each public method passes a fixed integer key to one of two dispatchers,
 * which reduce it modulo a value derived from MersenneTwister.nextInt() and pick the case to run.
 * get() and createInstance() go through the instance dispatcher, whose map case reads the provider
 * and hands the map to newInstance, which re-enters the static dispatcher to construct the
 * registry. A selector with no case yields null.
 */
package app.auth;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BindingMapFactory implements Factory {
    /**
     * Read only when the map case runs, so each such call fetches the map afresh rather than once
     * at construction.
     */
    private final Provider<Map<BindingKey2, AuthenticationGateway>> mapProvider;

    public BindingMapFactory(Provider<Map<BindingKey2, AuthenticationGateway>> provider) {
        this.mapProvider = provider;
    }

    public static Object createDispatch(int key, Object... args) {
        Object result;
        // The selector is recomputed on every call; case 3 builds this factory from a Provider,
        // case 4 a ClientRegistry from a Map, and any other value returns null.
        switch(key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                Provider provider = (Provider)args[0];
                result = new BindingMapFactory(provider);
                break;
            case 4:
                Map map = (Map)args[0];
                result = new ClientRegistry(map);
                break;
            default:
                return null;
        }

        return result;
    }

    private Object getDispatch(int key, Object... args) {
        Object result;
        switch(key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Chains both dispatchers: the provider's map goes into newInstance, which builds
                // the registry in the static dispatcher's Map case.
                result = newInstance(this.mapProvider.get());
                break;
            case 647:
                result = this.createInstance();
                break;
            default:
                return null;
        }

        return result;
    }

    public static BindingMapFactory create(Provider<Map<BindingKey2, AuthenticationGateway>> provider) {
        return (BindingMapFactory)createDispatch(207586, provider);
    }

    public static ClientRegistry newInstance(Map<BindingKey2, AuthenticationGateway> map) {
        return (ClientRegistry)createDispatch(202585, map);
    }

    @Override
    public Object get() {
        return this.getDispatch(75677);
    }

    public ClientRegistry createInstance() {
        return (ClientRegistry)this.getDispatch(182574);
    }

    public Object dispatch(int key, Object... args) {
        return this.getDispatch(key, args);
    }
}
