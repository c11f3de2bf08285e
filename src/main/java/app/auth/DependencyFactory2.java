/*
 * Builds a CredentialSelector from an AuthorizationResolver, a DeviceKeyManager and a JsonStorage,
 * in the shape of a Dagger Factory fed by three injected providers. Each public method passes an
 * operation code to route or routeStatic. Those reduce the code by a modulus computed at run time
 * and switch on the remainder, so which branch runs depends on MersenneTwister's state at the
 * moment of the call. Instance branches read the stored providers; static branches work only from
 * the argument array, whose order must match the constructor's parameter order.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory2 implements Factory {
    /**
     * The three providers are resolved lazily, each time an instance branch that builds a
     * CredentialSelector runs, so every build can receive fresh objects from them.
     */
    private final Provider<AuthorizationResolver> sessionProvider;
    private final Provider<DeviceKeyManager> transportProvider;
    private final Provider<JsonStorage> storageProvider;

    public DependencyFactory2(Provider<AuthorizationResolver> sessionProvider, Provider<DeviceKeyManager> transportProvider, Provider<JsonStorage> storageProvider) {
        this.sessionProvider = sessionProvider;
        this.transportProvider = transportProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * The providers are passed as an array to routeStatic, whose construction branch casts
     * elements 0, 1 and 2 back to the session, transport and storage providers in that order.
     */
    public static DependencyFactory2 create(Provider<AuthorizationResolver> sessionProvider, Provider<DeviceKeyManager> transportProvider, Provider<JsonStorage> storageProvider) {
        return (DependencyFactory2) routeStatic(157566, sessionProvider, transportProvider, storageProvider);
    }

    /**
     * The arguments are forwarded in the same order the CredentialSelector constructor in
     * routeStatic expects, so reordering them here would produce a ClassCastException.
     */
    public static CredentialSelector provide(AuthorizationResolver authorizationResolver, DeviceKeyManager deviceKeyManager, JsonStorage jsonStorage) {
        return (CredentialSelector) routeStatic(130056, authorizationResolver, deviceKeyManager, jsonStorage);
    }

    @Override
    public Object get() {
        return this.route(193224);
    }

    public CredentialSelector createInstance() {
        return (CredentialSelector) this.route(32514);
    }

    // The operation code is reduced by a runtime modulus to select the member.
    private Object route(int id, Object... args) {
        // A remainder that matches no case falls to the default and yields null, which the public
        // callers then cast and return unchanged.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647: {
                return this.createInstance();
            }
            case 1: {
                // Each provider's get() is called immediately before the static build path, in
                // session, transport, storage order.
                return provide(this.sessionProvider.get(), this.transportProvider.get(), this.storageProvider.get());
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    public static Object routeStatic(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: {
                return new DependencyFactory2((Provider<AuthorizationResolver>) args[0], (Provider<DeviceKeyManager>) args[1], (Provider<JsonStorage>) args[2]);
            }
            case 4: {
                // Casts each element to the concrete type, so a caller passing the arguments in
                // another order fails here with a ClassCastException.
                return new CredentialSelector((AuthorizationResolver) args[0], (DeviceKeyManager) args[1], (JsonStorage) args[2]);
            }
            default:
                return null;
        }
    }
}
