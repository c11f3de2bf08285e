/*
 * Holds one ProviderFactory18 created at class initialization and returns it when the call code
 * modulo a MersenneTwister-derived value is 1; otherwise it returns null.
 */
package app.auth;

final class SingletonHolder3 {
    private static final ProviderFactory18 instance = new ProviderFactory18();

    static ProviderFactory18 getInstance() {
        return (ProviderFactory18) staticDispatch(102542);
    }

    public static Object staticDispatch(int i, Object... os) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return instance;
    }

    private SingletonHolder3() {
    }
}
