/*
 * Eagerly creates one ProviderFactory7 when the class is loaded and returns it through dispatch,
 * which selects a case by the remainder modulo a value from MersenneTwister.nextInt().
 */
package app.auth;

final class SingletonHolder23 {
    /**
     * Created once by static initialization, so every getInstance call reaching case 1 returns
     * this same object.
     */
    private static final ProviderFactory7 INSTANCE = new ProviderFactory7();

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private SingletonHolder23() {
    }

    static ProviderFactory7 getInstance() {
        return (ProviderFactory7) dispatch(222590, new Object[0]);
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }
}
