/*
 * Dagger factory whose static and instance paths each choose, by the selector's remainder modulo a
 * value from MersenneTwister.nextInt(), between producing an object and returning null. The static
 * path yields ServiceHolder3's shared instance or a fresh ReflectiveTrigger; the instance path
 * calls back into provideAuthenticator or newAuthenticator, and the typed helpers cast whatever
 * comes back.
 */
package app.auth;

import dagger.internal.Factory;

public final class AuthenticatorFactory2 implements Factory {
    public static Object create(int selector, Object... args) {
        Object obj;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default:
                return null;
            case 3:
                obj = ServiceHolder3.getInstance();
                break;
            case 4:
                obj = new ReflectiveTrigger();
                break;
        }
        return obj;
    }

    private Object createInstance(int selector, Object... args) {
        ReflectiveTrigger result;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default:
                return null;
            case 1:
                result = provideAuthenticator();
                break;
            case 647:
                result = newAuthenticator();
                break;
        }
        return result;
    }

    public static ReflectiveTrigger provideAuthenticator() {
        return (ReflectiveTrigger) create(20012);
    }

    public static AuthenticatorFactory2 getFactory() {
        return (AuthenticatorFactory2) create(242600);
    }

    /**
     * get returns the instance path's result, which is null when no case matches.
     */
    @Override
    public Object get() {
        return createInstance(215733);
    }

    public Object dispatch(int selector, Object... args) {
        return createInstance(selector, args);
    }

    public ReflectiveTrigger newAuthenticator() {
        return (ReflectiveTrigger) createInstance(237596);
    }
}
