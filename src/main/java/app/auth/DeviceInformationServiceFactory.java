/*
 * Dagger factory that builds FidoRequestSender instances from four injected providers. The static
 * create and newService methods and the instance get and createService methods all route through
 * switch dispatchers keyed by a fixed id reduced modulo a value from MersenneTwister.nextInt().
 * The construction branch reads each provider at call time, so each get builds from the values the
 * providers return at that moment.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInformationServiceFactory implements Factory {

    private final Provider<JsonStorage> authProvider;
    private final Provider<Configuration> configProvider;
    private final Provider<ClientConfig3> clientProvider;
    private final Provider<SessionManager> storeProvider;

    public DeviceInformationServiceFactory(Provider<JsonStorage> authProvider, Provider<Configuration> configProvider, Provider<ClientConfig3> sdkProvider, Provider<SessionManager> storeProvider) {
        this.authProvider = authProvider;
        this.configProvider = configProvider;
        // The sdkProvider parameter is stored as clientProvider and feeds the third constructor
        // argument of FidoRequestSender.
        this.clientProvider = sdkProvider;
        this.storeProvider = storeProvider;
    }

    public static DeviceInformationServiceFactory create(Provider<JsonStorage> authProvider, Provider<Configuration> configProvider, Provider<ClientConfig3> sdkProvider, Provider<SessionManager> storeProvider) {
        return (DeviceInformationServiceFactory) dispatchStatic(82536, authProvider, configProvider, sdkProvider, storeProvider);
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int id, Object... args){
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4:
                return new FidoRequestSender((JsonStorage)args[0], (Configuration)args[1], (ClientConfig3)args[2], (SessionManager)args[3]);
            case 3:
                return new DeviceInformationServiceFactory((Provider<JsonStorage>)args[0], (Provider<Configuration>)args[1], (Provider<ClientConfig3>)args[2], (Provider<SessionManager>)args[3]);
        }
        return null;
    }

    private Object dispatchCreate(int id, Object... args){
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Each provider's get runs on every call, so the providers' own scoping decides
                // whether collaborators are shared between the senders built here.
                return newService(this.authProvider.get(),
                                 this.configProvider.get(),
                                 this.clientProvider.get(),
                                 this.storeProvider.get());
            case 647:
                // Loops back through createService, which re-enters this dispatcher with its own
                // id.
                return this.createService();
        }
        return null;
    }

    public static FidoRequestSender newService(JsonStorage storage, Configuration configuration, ClientConfig3 sdkContext, SessionManager sessionManager) {
        return (FidoRequestSender)dispatchStatic(5006, storage, configuration, sdkContext, sessionManager);
    }

    @Override
    public Object get() {
        return dispatchCreate(223236);
    }

    public FidoRequestSender createService() {
        return (FidoRequestSender)dispatchCreate(130053);
    }

    public Object dispatch(int id, Object... args){
        return dispatchCreate(id, args);
    }
}
