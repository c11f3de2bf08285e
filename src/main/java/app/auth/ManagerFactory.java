/*
 * Dagger factory in which each public method except dispatch passes a fixed selector to a router.
 * The router takes the selector modulo a value derived from MersenneTwister.nextInt() and branches
 * on the remainder. Instance remainders 1 and 647 lead to createManager or createManagerInstance.
 * Static remainders 3 and 4 return InstanceHolder5.getInstance() or a new ReflectiveInvoker6. Any
 * other remainder returns null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory {
    private Object handle(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        ReflectiveInvoker6 manager;
        if (key != 1) {
            if (key != 647) {
                return null;
            }
            manager = createManagerInstance();
        } else {
            manager = createManager();
        }
        return manager;
    }

    public static ManagerFactory create() {
        return (ManagerFactory) dispatchStatic(35017);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (key != 3) {
            if (key != 4) {
                return null;
            }
            result = new ReflectiveInvoker6();
        } else {
            result = InstanceHolder5.getInstance();
        }
        return result;
    }

    public static ReflectiveInvoker6 createManager() {
        return (ReflectiveInvoker6) dispatchStatic(10008);
    }

    @Override
    public Object get() {
        // What get returns depends entirely on which remainder 113192 produces in handle.
        return handle(113192);
    }

    public ReflectiveInvoker6 createManagerInstance() {
        return (ReflectiveInvoker6) handle(195079);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
