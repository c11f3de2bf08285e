/*
 * Dagger factory that supplies ReflectiveInitializer6 instances. create, provideInstance, get and
 * newInstance each route through one of two selector dispatchers, and both take the selector
 * modulo a divisor derived from MersenneTwister.nextInt(). The static dispatcher builds a new
 * ReflectiveInitializer6 on remainder 4 or returns SharedStateHolder.getInstance() on 3. The
 * instance dispatcher forwards to newInstance on 647 or provideInstance on 1. Any other remainder
 * gives null.
 */
package app.auth;

import dagger.internal.Factory;

public final class InstanceFactory3 implements Factory {

    public static ReflectiveInitializer6 provideInstance() {
        return (ReflectiveInitializer6) dispatchCreate(122553);
    }

    public static Object dispatchCreate(int selector, Object... args) {
        int branch = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (branch == 4) {
            return new ReflectiveInitializer6();
        } else if (branch == 3) {
            return SharedStateHolder.getInstance();
        }
        return null;
    }

    public static InstanceFactory3 create() {
        return (InstanceFactory3) dispatchCreate(130055);
    }

    private Object dispatch(int selector, Object... args) {
        int branch = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (branch == 647) {
            return newInstance();
        } else if (branch == 1) {
            return provideInstance();
        }
        return null;
    }

    @Override
    public Object get() {
        // Entry point of the Factory contract. The object returned depends only on which
        // dispatcher branch the selector reaches.
        return dispatch(50667);
    }

    public ReflectiveInitializer6 newInstance() {
        return (ReflectiveInitializer6) dispatch(45019);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
