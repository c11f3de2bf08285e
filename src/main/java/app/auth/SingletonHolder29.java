/*
 * Holds one ConfigFactory created when the class loads. getInstance returns it through dispatch,
 * which returns null for every computed key other than 1.
 */
package app.auth;

final class SingletonHolder29 {
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    private SingletonHolder29() {
    }

    public static Object dispatch(int id, Object... args) {
        if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static ConfigFactory getInstance() {
        return (ConfigFactory) dispatch(125051, new Object[0]);
    }
}
