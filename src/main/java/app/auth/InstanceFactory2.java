/*
 * Implements a raw dagger Factory that yields AppInitializer objects. Its public methods funnel
 * through two dispatchers, and the remainder of a fixed op code picks the case. The static cases
 * build a new AppInitializer or return CoreInstanceHolder's instance. The instance cases call back
 * into createInstance or createValue.
 */
package app.auth;

import dagger.internal.Factory;

public final class InstanceFactory2 implements Factory {

    public static AppInitializer createInstance() {
        return (AppInitializer) dispatchStatic(15010);
    }

    public static InstanceFactory2 getInstance() {
        return (InstanceFactory2) dispatchStatic(200083);
    }

    public AppInitializer createValue() {
        return (AppInitializer) dispatchInstance(52522);
    }

    /**
     * Any remainder other than 3 or 4 returns null, so the callers' casts then yield null rather
     * than throwing.
     */
    public static Object dispatchStatic(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            case 3:
                return CoreInstanceHolder.getInstance();
            case 4:
                return new AppInitializer();
            default:
                return null;
        }
    }

    private Object dispatchInstance(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            case 1:
                return createInstance();
            case 647:
                return createValue();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchInstance(138202);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInstance(op, args);
    }
}
