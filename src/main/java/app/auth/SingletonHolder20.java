/*
 * Keeps one ProductFactory, created when the class initializes. getInstance hands it out through
 * dispatchStatic, which returns null for any remainder other than 1.
 */
package app.auth;

final class SingletonHolder20 {
    private static final ProductFactory instance = new ProductFactory();

    private SingletonHolder20() {
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
        switch (opcode % modulus) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ProductFactory getInstance() {
        return (ProductFactory) dispatchStatic(105043);
    }
}
