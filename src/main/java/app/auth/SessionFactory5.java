/*
 * Dagger factory for Bootstrapper objects with two switches: the static provideSession path
 * returns SingletonHolder12's instance, a new Bootstrapper or null, and the instance createSession
 * path calls provideSessionStatic or newSession. Each choice comes from the selector's remainder
 * modulo a value from MersenneTwister.nextInt(), and the typed helpers cast the result.
 */
package app.auth;

import dagger.internal.Factory;

public final class SessionFactory5 implements Factory {
    private Object createSession(int selector, Object... args) {
        Bootstrapper result;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default:
                return null;
            case 1:
                result = provideSessionStatic();
                break;
            case 647:
                result = newSession();
                break;
        }
        return result;
    }

    public static Object provideSession(int selector, Object... args) {
        Object result;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default:
                return null;
            case 3:
                result = SingletonHolder12.getInstance();
                break;
            case 4:
                result = new Bootstrapper();
                break;
        }
        return result;
    }

    public static Bootstrapper provideSessionStatic() {
        return (Bootstrapper) provideSession(40020);
    }

    /**
     * The cast succeeds only when the reached branch returns a SessionFactory5 or null; any other
     * object throws ClassCastException.
     */
    public static SessionFactory5 getFactory() {
        return (SessionFactory5) provideSession(15009);
    }

    @Override
    public Object get() {
        return createSession(178218);
    }

    public Bootstrapper newSession() {
        return (Bootstrapper) createSession(115047);
    }

    public Object dispatch(int selector, Object... args) {
        return createSession(selector, args);
    }
}
