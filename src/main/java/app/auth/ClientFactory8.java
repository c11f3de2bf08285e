/*
 * Implements a Dagger Factory that can supply a ReflectiveInitializer12 or the shared
 * ClientFactory8 holder instance. get and newClient pass fixed selectors to the instance
 * dispatcher, which can route to provideClient or newClient. getInstance and provideClient go
 * through dispatchStatic, which can return ClientFactory8Holder's instance or a new
 * ReflectiveInitializer12.
 */
package app.auth;

import dagger.internal.Factory;

public final class ClientFactory8 implements Factory {
    /**
     * The branch comes from the remainder of the selector divided by MersenneTwister.nextInt() XOR
     * 0xf15ead13. Any remainder without a case returns null, so the typed wrappers then cast null.
     */
    private Object dispatch(int MAX_VALUE, Object... args) {
        switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideClient();
            case 647:
                return newClient();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int MAX_VALUE, Object... args) {
        switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return ClientFactory8Holder.getInstance();
            case 4:
                return new ReflectiveInitializer12();
            default:
                return null;
        }
    }

    public static ClientFactory8 getInstance() {
        return (ClientFactory8) dispatchStatic(205085, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch(13152, new Object[0]);
    }

    public static ReflectiveInitializer12 provideClient() {
        return (ReflectiveInitializer12) dispatchStatic(50024, new Object[0]);
    }

    public ReflectiveInitializer12 newClient() {
        return (ReflectiveInitializer12) dispatch(60025, new Object[0]);
    }

    /**
     * Lets outside callers reach the instance dispatcher with any selector; the args are passed
     * on, but no branch reads them.
     */
    public Object invoke(int MAX_VALUE, Object... args) {
        return dispatch(MAX_VALUE, args);
    }
}
