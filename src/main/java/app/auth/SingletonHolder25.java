/*
 * Holds one AuthenticatorFactory, created when the class initialises. getInstance returns it when
 * dispatchInstance's remainder selects case 1, and null otherwise. The private constructor keeps
 * the class from being instantiated.
 */
package app.auth;

final class SingletonHolder25 {

    private SingletonHolder25() {

    }

    static AuthenticatorFactory getInstance() {
        return (AuthenticatorFactory) dispatchInstance(27512);
    }

    private static final AuthenticatorFactory INSTANCE = new AuthenticatorFactory();

    public static Object dispatchInstance(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                result = INSTANCE;
                break;
        }
        return result;
    }

}
