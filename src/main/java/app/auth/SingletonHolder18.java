/*
 * Holds one ConnectionPoolFactory created when the class initializes, and getInstance hands it out
 * only when the selector's remainder is 1, returning null otherwise.
 */
package app.auth;

final class SingletonHolder18 {
    private static final ConnectionPoolFactory INSTANCE = new ConnectionPoolFactory();

    private SingletonHolder18() {
    }

    public static Object getInstance(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static ConnectionPoolFactory loadInstance() {
        return (ConnectionPoolFactory) getInstance(82534);
    }
}
