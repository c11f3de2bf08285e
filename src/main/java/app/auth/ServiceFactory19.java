/*
 * Dagger Factory for ReflectiveInitializer7. get() and createService() go through dispatchGet,
 * which may call createHelper(). createHelper() and getInstance() go through the static dispatch,
 * which either creates a ReflectiveInitializer7 or returns FactoryHolder's instance.
 */
package app.auth;

import dagger.internal.Factory;

public final class ServiceFactory19 implements Factory {
    public static Object dispatch(int method, Object... args) {
        // The reduced method code selects the result: 3 returns FactoryHolder.getInstance(), 4
        // returns a new ReflectiveInitializer7, and any other remainder returns null.
        int nextInt = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (nextInt == 3) {
            return FactoryHolder.getInstance();
        }
        if (nextInt != 4) {
            return null;
        }
        return new ReflectiveInitializer7();
    }

    private Object dispatchGet(int method, Object... args) {
        // A remainder of 1 calls createHelper(), 647 calls createService(), and any other
        // remainder returns null.
        int nextInt = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (nextInt == 1) {
            return createHelper();
        }
        if (nextInt != 647) {
            return null;
        }
        return createService();
    }

    public static ReflectiveInitializer7 createHelper() {
        return (ReflectiveInitializer7) dispatch(92541, new Object[0]);
    }

    public static ServiceFactory19 getInstance() {
        return (ServiceFactory19) dispatch(127554, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatchGet(53168, new Object[0]);
    }

    public ReflectiveInitializer7 createService() {
        return (ReflectiveInitializer7) dispatchGet(42518, new Object[0]);
    }

    public Object invoke(int method, Object... args) {
        return dispatchGet(method, args);
    }
}
