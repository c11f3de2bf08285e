/*
 * Supplies Base64Coder instances through the Factory interface. Each public method passes a fixed
 * integer code to createInstance or dispatchStatic. Those methods pick a case from the remainder
 * of the code modulo a value derived from MersenneTwister.nextInt(), and return null when no case
 * matches.
 */
package app.auth;

import dagger.internal.Factory;

public final class CipherFactory implements Factory {

    public static CipherFactory getInstance() {
        return (CipherFactory) dispatchStatic(157566);
    }

    @Override
    public Object get() {
        return createInstance(93184);
    }

        public Base64Coder newCipher() {
        return (Base64Coder) createInstance(222590);
    }

    public static Base64Coder provideCipher() {
        return (Base64Coder) dispatchStatic(55026);
    }

/**
 * Instance-side selector. Its cases route to provideCipher or newCipher, and any other remainder
 * yields null, which get() returns unchanged.
 */
private Object createInstance(final int i, final Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideCipher();
            case 647:
                return newCipher();
            default:
                return null;
        }
    }

public Object dispatchSwitch(final int i, final Object... objArr) {
        return createInstance(i, objArr);
    }

/**
 * Static selector. Its cases return SingletonHolder22's instance or a newly constructed
 * Base64Coder.
 */
public static Object dispatchStatic(final int i, final Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return SingletonHolder22.getInstance();
            case 4:
                return new Base64Coder();
            default:
                return null;
        }
    }

}
