/*
 * Implements a Dagger Factory that can supply a MessageFormatter2 or the shared ConfigFactory3
 * holder instance. get and newConfig send fixed selectors to the instance dispatcher, which can
 * route to provideConfig or newConfig. getInstance and provideConfig use dispatchStatic, which can
 * return ConfigFactory3Holder's instance or a new MessageFormatter2.
 */
package app.auth;

import dagger.internal.Factory;

public final class ConfigFactory3 implements Factory {
    private Object dispatch(int MAX_VALUE, Object... args) {
        switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideConfig();
            case 647:
                return newConfig();
            default:
                return null;
        }
    }

    /**
     * Case 4 creates a new MessageFormatter2 on every hit rather than caching one. A remainder
     * with no case gives null to the caller's cast.
     */
    public static Object dispatchStatic(int MAX_VALUE, Object... args) {
        switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return ConfigFactory3Holder.getInstance();
            case 4:
                return new MessageFormatter2();
            default:
                return null;
        }
    }

    public static ConfigFactory3 getInstance() {
        return (ConfigFactory3) dispatchStatic(110047, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch(647, new Object[0]);
    }

    public static MessageFormatter2 provideConfig() {
        return (MessageFormatter2) dispatchStatic(42521, new Object[0]);
    }

    public MessageFormatter2 newConfig() {
        return (MessageFormatter2) dispatch(145059, new Object[0]);
    }

    public Object invoke(int MAX_VALUE, Object... args) {
        return dispatch(MAX_VALUE, args);
    }
}
