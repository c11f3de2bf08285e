/*
 * Dagger factory whose get resolves a store through resolve, which either builds one with newStore
 * or reads one through getStore. The static dispatch constructs a fresh SdkInitializer2 in one
 * case and returns SingletonHolder24.getInstance() in another, and factory casts the result to
 * this class.
 */
package app.auth;

import dagger.internal.Factory;

public final class CookieStoreFactory implements Factory {

    public static Object dispatch(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                // A new object on every call, so stores obtained through newStore are never
                // shared.
                return new SdkInitializer2();
            }
            case 3: {
                return SingletonHolder24.getInstance();
            }
        }
        return null;
    }

    public static SdkInitializer2 newStore() { return (SdkInitializer2) dispatch(125054); }

    private Object resolve(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: { return newStore(); }
            case 647: { return getStore(); }
        }
        return null;
    }

    public static CookieStoreFactory factory() { return (CookieStoreFactory) dispatch(97542); }

    @Override
    public Object get() { return resolve(190723); }

    public Object invoke(int opcode, Object... objArr) {
        return resolve(opcode, objArr);
    }

    public SdkInitializer2 getStore() { return (SdkInitializer2) resolve(192578); }
}
