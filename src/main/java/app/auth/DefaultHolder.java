/*
 * Keeps one ConfigFactory3, built when the class is initialized, and hands it out through
 * dispatchStatic.
 */
package app.auth;

final class DefaultHolder {
    private static final ConfigFactory3 instance = new ConfigFactory3();

    private DefaultHolder() {}

    public static Object dispatchStatic(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1:
                // Every case 1 hit returns that same object; other remainders return null.
                return instance;
            default:
                return null;
        }
    }

    static ConfigFactory3 getInstance() {
        return (ConfigFactory3) dispatchStatic(127552);
    }
}
