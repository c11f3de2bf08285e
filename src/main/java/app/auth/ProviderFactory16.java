/*
 * Dagger Factory for SessionResetter. get() and createProvider() go through dispatchGet, which may
 * call newProvider(). newProvider() and getInstance() go through the static dispatch, which either
 * creates a SessionResetter or returns ServiceHolder7's instance.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory16 implements Factory {
    public static Object dispatch(int method, Object... args) {
        // The method code modulo the MersenneTwister-derived value selects the result: 3 returns
        // ServiceHolder7.getInstance(), 4 returns a new SessionResetter, and any other remainder
        // returns null.
        int nextInt = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (nextInt == 3) {
            return ServiceHolder7.getInstance();
        }
        if (nextInt != 4) {
            return null;
        }
        return new SessionResetter();
    }

    private Object dispatchGet(int method, Object... args) {
        // A remainder of 1 calls newProvider(), 647 calls createProvider(), and any other
        // remainder returns null.
        int nextInt = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (nextInt == 1) {
            return newProvider();
        }
        if (nextInt != 647) {
            return null;
        }
        return createProvider();
    }

    public static SessionResetter newProvider() {
        return (SessionResetter) dispatch(182577, new Object[0]);
    }

    public static ProviderFactory16 getInstance() {
        return (ProviderFactory16) dispatch(122552, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatchGet(198226, new Object[0]);
    }

    public SessionResetter createProvider() {
        return (SessionResetter) dispatchGet(122550, new Object[0]);
    }

    public Object invoke(int method, Object... args) {
        return dispatchGet(method, args);
    }
}
