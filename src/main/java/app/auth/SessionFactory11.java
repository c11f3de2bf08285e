/*
 * Implements a Dagger Factory whose get call is meant to yield a ReflectiveInitializer3; create
 * makes a new one, and instance returns the object held by SessionFactory11Holder. Every method
 * forwards to a static or an instance dispatcher, which picks its case from an operation code
 * modulo a runtime value and returns null when no case matches.
 */
package app.auth;

import dagger.internal.Factory;

public final class SessionFactory11 implements Factory {


    public static Object dispatchStatic(int opId, Object... params) {
        switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return SessionFactory11Holder.instance();
            case 4:
                return new ReflectiveInitializer3();
        }
        return null;
    }

    private Object dispatchInstance(int opId, Object... params) {
        switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                // Routes through the static create, so the factory holds no state of its own.
                return create();
            }
            case 647: {
                return createInstance();
            }
        }
        return null;
    }

    public static ReflectiveInitializer3 create() {
        return (ReflectiveInitializer3) dispatchStatic(47523);
    }

    public static SessionFactory11 instance() {
        return (SessionFactory11) dispatchStatic(125053);
    }

    @Override
    public Object get() {
        return dispatchInstance(18154);
    }

    public ReflectiveInitializer3 createInstance() {
        return (ReflectiveInitializer3) dispatchInstance(70029);
    }


    public Object dispatch(int opId, Object... params) {
        return dispatchInstance(opId, params);
    }
}
