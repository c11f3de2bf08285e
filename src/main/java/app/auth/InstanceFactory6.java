/*
 * Dagger factory that hands out ReflectiveInitializer10 objects. The instance methods get and
 * newInstance route through handle. handle either calls the static createInstance or calls
 * newInstance again. The static createInstance and createFactory route through dispatch, which
 * either builds a new ReflectiveInitializer10 or returns SingletonHolder10.getInstance(). Both
 * switches select a case by the remainder modulo a value from MersenneTwister.nextInt().
 */
package app.auth;

import dagger.internal.Factory;

public final class InstanceFactory6 implements Factory<ReflectiveInitializer10> {
    @Override
    public ReflectiveInitializer10 get() {
        return (ReflectiveInitializer10) handle(33160, new Object[0]);
    }

    public ReflectiveInitializer10 newInstance() {
        return (ReflectiveInitializer10) handle(127552, new Object[0]);
    }

    public static ReflectiveInitializer10 createInstance() {
        return (ReflectiveInitializer10) dispatch(47523, new Object[0]);
    }

    public static InstanceFactory6 createFactory() {
        return (InstanceFactory6) dispatch(147562, new Object[0]);
    }

    /**
     * Case 647 calls newInstance, which itself enters handle again, so the result depends on which
     * case that second code reaches.
     */
    private Object handle(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return createInstance();
            case 647:
                return newInstance();
            default:
                return null;
        }
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                // Returns the shared object from SingletonHolder10 rather than creating one.
                return SingletonHolder10.getInstance();
            case 4:
                // Builds a fresh ReflectiveInitializer10 on every call that reaches this case.
                return new ReflectiveInitializer10();
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
