/*
 * Dagger factory whose instance and static paths hand back StaticMethodInvoker objects through
 * remainder-driven switches. get and createInstance enter resolveInstance, which calls the static
 * getInstance or createInstance; getInstance and create enter dispatchStatic, which returns the
 * holder's shared object or a fresh one.
 */
package app.auth;

import dagger.internal.Factory;

public final class SessionFactory implements Factory {
    private Object resolveInstance(int code, Object... args) {
        // The case is the code's remainder modulo MersenneTwister.nextInt() XORed with a constant;
        // unmatched remainders yield null.
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1:
                return getInstance();
            case 647:
                return createInstance();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 3:
                // Case 3 returns the object kept by DispatchHolder, while case 4 builds a new
                // StaticMethodInvoker on each hit.
                return DispatchHolder.getInstance();
            case 4:
                return new StaticMethodInvoker();
            default:
                return null;
        }
    }

    public static StaticMethodInvoker getInstance() {
        return (StaticMethodInvoker) dispatchStatic(167571);
    }

    public static SessionFactory create() {
        return (SessionFactory) dispatchStatic(170071);
    }

    @Override
    public Object get() {
        return resolveInstance(198226);
    }

    public Object dispatch(int code, Object... args) {
        return resolveInstance(code, args);
    }

    public StaticMethodInvoker createInstance() {
        return (StaticMethodInvoker) resolveInstance(92538);
    }
}
