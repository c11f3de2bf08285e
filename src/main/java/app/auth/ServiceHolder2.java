/*
 * Holds one AuthorizerFactory created at class initialisation. getInstance returns it through
 * dispatchStatic, which gives null unless the selector's remainder is 1.
 */
package app.auth;

final class ServiceHolder2 {

    private static final AuthorizerFactory INSTANCE = new AuthorizerFactory();

    private ServiceHolder2() {}

    public static Object dispatchStatic(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static AuthorizerFactory getInstance() {
        return (AuthorizerFactory) dispatchStatic(220089);
    }
}
