/*
 * Dagger factory whose static and instance paths both use remainder-based dispatch. One path
 * yields a shared InstanceHolder22 value and another a new ProbeInvokerC; a remainder that matches
 * neither gives null, which get returns unchanged.
 */
package app.auth;

import dagger.internal.Factory;

public final class ErrorFactory implements Factory {
    /**
     * Case 4 creates a fresh ProbeInvokerC on each call, and case 3 returns whatever
     * InstanceHolder22 holds.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return InstanceHolder22.getValue();
            case 4:
                return new ProbeInvokerC();
            default:
                return null;
        }
    }

    public static ProbeInvokerC create() {
        return (ProbeInvokerC) dispatchStatic(190080);
    }

    public static ErrorFactory getInstance() {
        return (ErrorFactory) dispatchStatic(67530);
    }

    /**
     * Both instance cases go back through create or createError, which dispatch again with their
     * own selectors.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return create();
            case 647:
                return createError();
            default:
                return null;
        }
    }

    public ProbeInvokerC createError() {
        return (ProbeInvokerC) dispatch(217588);
    }

    @Override
    public Object get() {
        return dispatch(148206);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
