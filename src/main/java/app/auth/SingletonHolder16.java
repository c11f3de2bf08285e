/*
 * Holds one ConfigFactory6, created once when the class initializes, and hands it out through
 * getInstance via dispatch. The private constructor stops any other instance of the holder.
 */
package app.auth;

final class SingletonHolder16 {

    private static final ConfigFactory6 instance = new ConfigFactory6();

    private SingletonHolder16() {
    }

    static ConfigFactory6 getInstance() {
        return (ConfigFactory6) dispatch(235095);
    }

    /**
     * Remainder 1 returns the shared instance, and every other remainder returns null.
     */
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

}
