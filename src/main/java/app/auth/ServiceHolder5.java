/*
 * Holds one ClientFactory6, created at class initialization, and returns it from getInstance via
 * dispatchGetter, where only case 1 yields it and every other case yields null.
 */
package app.auth;

final class ServiceHolder5 {
    private static final ClientFactory6 INSTANCE = new ClientFactory6();

    private ServiceHolder5() {
    }

    static ClientFactory6 getInstance() {
        return (ClientFactory6) dispatchGetter(25011);
    }

    public static Object dispatchGetter(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }
}
