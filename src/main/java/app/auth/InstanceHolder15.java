/*
 * Holds one ProviderFactory8 created when the class loads. instance() always returns it, but
 * getInstance() goes through dispatch, which returns it only when the code modulo a generated
 * value equals 1 and returns null otherwise.
 */
package app.auth;

final class InstanceHolder15 {
    private static final ProviderFactory8 instance = new ProviderFactory8();

    private InstanceHolder15() {
    }

    public static Object dispatch(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return instance;
    }

    static ProviderFactory8 getInstance() {
        return (ProviderFactory8) dispatch(127552);
    }

    public static ProviderFactory8 instance() {
        return instance;
    }
}
