/*
 * A Dagger Factory that hands out ReflectiveInvoker7 instances through two dispatch methods. The
 * static dispatch can construct a new ReflectiveInvoker7 or return ListenerHolder.getInstance(),
 * and it serves getInstance and defaultInstance. The instance dispatch2 serves get and
 * createValue: its branch 1 calls defaultInstance, and its branch 647 calls createValue. Both
 * reduce a code modulo a MersenneTwister-derived value.
 */
package app.auth;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
    public static SingletonFactory getInstance() {
        return (SingletonFactory) dispatch(52524, new Object[0]);
    }

    public static Object dispatch(int i, Object... os) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return ListenerHolder.getInstance();
            case 4:
                // A new object is constructed on each call, and nothing is cached here.
                return new ReflectiveInvoker7();
            default:
                return null;
        }
    }

    private Object dispatch2(int i, Object... os) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return defaultInstance();
            case 647:
                // createValue itself calls dispatch2, so what this branch returns depends on which
                // branch createValue's code reaches.
                return createValue();
            default:
                return null;
        }
    }

    public static ReflectiveInvoker7 defaultInstance() {
        return (ReflectiveInvoker7) dispatch(195082, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch2(215733, new Object[0]);
    }

    public ReflectiveInvoker7 createValue() {
        return (ReflectiveInvoker7) dispatch2(110045, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }
}
