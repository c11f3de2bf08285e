/*
 * Dagger factory whose instance and static paths hand back StaticInitInvoker objects through
 * remainder-driven switches. get and createInstance enter resolveInstance, which calls the static
 * getInstance or createInstance; getInstance and create enter dispatchStatic, which returns the
 * holder's shared object or a fresh one.
 */
package app.auth;

import dagger.internal.Factory;

public final class ClientFactory implements Factory {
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
                // Case 3 returns the object kept by InstanceHolder25, while case 4 builds a new
                // StaticInitInvoker on each hit.
                return InstanceHolder25.getInstance();
            case 4:
                return new StaticInitInvoker();
            default:
                return null;
        }
    }

    public static StaticInitInvoker getInstance() {
        return (StaticInitInvoker) dispatchStatic(132557);
    }

    public static ClientFactory create() {
        return (ClientFactory) dispatchStatic(107546);
    }

    @Override
    public Object get() {
        return resolveInstance(178218);
    }

    public Object dispatch(int code, Object... args) {
        return resolveInstance(code, args);
    }

    public StaticInitInvoker createInstance() {
        return (StaticInitInvoker) resolveInstance(12506);
    }
}
