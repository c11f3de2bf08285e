/*
 * Dagger factory for ReflectiveInvoker10. get and provideValue use provideImpl, which either calls
 * create or calls provideValue again. create and newInstance use the static dispatch, where
 * remainder 4 makes a new ReflectiveInvoker10 and remainder 3 returns
 * SingletonHolder11.getInstance(). Each remainder comes from a code modulo
 * MersenneTwister.nextInt() XOR 0xf15ead13.
 */
package app.auth;

import dagger.internal.Factory;

public final class ValueFactory2 implements Factory {

    public static Object dispatch(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt();
        int start = 0xf15ead13;
        int thirteenCode = start ^ drift;
        int effective = initialCode % thirteenCode;
        switch (effective) {
            case 3:
                return SingletonHolder11.getInstance();
            case 4:
                return new ReflectiveInvoker10();
        }
        return null;
    }

    public static ReflectiveInvoker10 create() {
        return (ReflectiveInvoker10) dispatch(227595);
    }

    @Override
    public Object get() {
        return provideImpl(8150);
    }

    private Object provideImpl(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt();
        int start = 0xf15ead13;
        int thirteenCode = start ^ drift;
        int effective = initialCode % thirteenCode;
        switch (effective) {
            case 1:
                return create();
            case 647:
                return provideValue();
        }
        return null;
    }

    public ReflectiveInvoker10 provideValue() {
        return (ReflectiveInvoker10) provideImpl(175071);
    }

    public static ValueFactory2 newInstance() {
        // newInstance expects dispatch to return a ValueFactory2 or null; null passes the cast and
        // is returned as is.
        return (ValueFactory2) dispatch(107546);
    }

    public Object invokeByCode(int initialCode, Object... parameters) {
        return provideImpl(initialCode, parameters);
    }
}
