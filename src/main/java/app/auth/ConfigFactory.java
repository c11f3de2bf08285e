/*
 * Dagger factory whose instance and static paths hand back KeyInfoProvider2 objects through
 * remainder-driven switches. get and createInstance enter resolveInstance, which calls the static
 * getInstance or createInstance; getInstance and create enter dispatchStatic, which returns the
 * holder's shared object or a fresh one.
 */
package app.auth;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory {
    public static Object dispatchStatic(int code, Object... args) {
        // The case is the code's remainder modulo MersenneTwister.nextInt() XORed with a constant;
        // unmatched remainders yield null.
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 3:
                // Case 3 returns the object kept by SingletonHolder29, while case 4 builds a new
                // KeyInfoProvider2 on each hit.
                return SingletonHolder29.getInstance();
            case 4:
                return new KeyInfoProvider2();
            default:
                return null;
        }
    }

    private Object resolveInstance(int code, Object... args) {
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

    public static KeyInfoProvider2 getInstance() {
        return (KeyInfoProvider2) dispatchStatic(10008);
    }

    public static ConfigFactory create() {
        return (ConfigFactory) dispatchStatic(100043);
    }

    @Override
    public Object get() {
        return resolveInstance(65673);
    }

    public Object dispatch(int code, Object... args) {
        return resolveInstance(code, args);
    }

    public KeyInfoProvider2 createInstance() {
        return (KeyInfoProvider2) resolveInstance(135055);
    }
}
