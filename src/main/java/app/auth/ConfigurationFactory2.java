/*
 * Dagger factory that builds a RedeemOperation from a JsonStorage and a TaskDispatcher. get and
 * createConfig take one value from each stored Provider on every call, so every call yields a new
 * operation. The static create and createInstance methods and the two dispatch methods reach the
 * same constructors by number.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationFactory2 implements Factory {

    private final Provider<JsonStorage> clientProvider;

    private final Provider<TaskDispatcher> configProvider;

    public ConfigurationFactory2(final Provider<JsonStorage> clientProvider, final Provider<TaskDispatcher> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return createConfig();
    }

    public static RedeemOperation createInstance(final JsonStorage client, final TaskDispatcher config) {
        return new RedeemOperation(client, config);
    }

    public RedeemOperation createConfig() {
        return createInstance(clientProvider.get(), configProvider.get());
    }

    public static ConfigurationFactory2 create(final Provider<JsonStorage> clientProvider, final Provider<TaskDispatcher> configProvider) {
        return new ConfigurationFactory2(clientProvider, configProvider);
    }

    public Object dispatch(int d, Object... args) {
        // The case is picked by the remainder of d divided by a value mixed from a fixed constant
        // and MersenneTwister.nextInt(). Remainders 1 and 647 both build a new operation, and any
        // other remainder returns null.
        switch (d % (0xf15ead13^MersenneTwister.nextInt())) {
            case 1:
                return createConfig();
            case 647:
                return createConfig();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int d, Object... args) {
        // Remainder 3 wraps args[0] and args[1] as providers in a new factory, and 4 builds an
        // operation from them directly. The casts are unchecked.
        switch (d % (0xf15ead13^MersenneTwister.nextInt())) {
            case 3:
                Provider<JsonStorage> clientProvider = (Provider<JsonStorage>) args[0];
                Provider<TaskDispatcher> configProvider = (Provider<TaskDispatcher>) args[1];
                return new ConfigurationFactory2(clientProvider, configProvider);
            case 4:
                JsonStorage client = (JsonStorage) args[0];
                TaskDispatcher config = (TaskDispatcher) args[1];
                return new RedeemOperation(client, config);
            default:
                return null;
        }
    }

}
