/*
 * Dagger Factory that hands out ReflectiveInvoker25 objects. Static and instance calls each go
 * through a dispatch method that picks a case from a fixed code's remainder against a
 * MersenneTwister-derived divisor. On the static side, case 3 returns
 * SingletonHolder8.getInstance() and case 4 a new ReflectiveInvoker25. On the instance side, case
 * 1 calls getInvoker and case 647 calls createInvoker. When no case matches, the call returns
 * null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory15 implements Factory {

    public static ReflectiveInvoker25 getInvoker() {
        return (ReflectiveInvoker25) dispatchStatic(62529);
    }

    public static ProviderFactory15 instance() {
        return (ProviderFactory15) dispatchStatic(35017);
    }

    @Override
    public Object get() {
        return dispatch(230739, new Object[0]);
    }

    public ReflectiveInvoker25 createInvoker() {
       return (ReflectiveInvoker25) dispatch(107544, new Object[0]);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                result = SingletonHolder8.getInstance();
                break;
            case 4:
                result = new ReflectiveInvoker25();
                break;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                result = getInvoker();
                break;
            case 647:
                result = createInvoker();
                break;
        }
        return result;
    }

}
