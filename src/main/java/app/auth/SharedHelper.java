/*
 * Holds one ProviderFactory21 created when the class loads; getInstance returns it when code 62526
 * modulo MersenneTwister.nextInt() XOR a constant leaves 1, and null otherwise.
 */
package app.auth;

final class SharedHelper {

    private SharedHelper() {
    }

    static ProviderFactory21 getInstance() {
        return (ProviderFactory21) dispatch(62526);
    }

    public static Object dispatch(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 1:
                return INSTANCE;
        }
        return null;
    }

    private static final ProviderFactory21 INSTANCE = new ProviderFactory21();

}
