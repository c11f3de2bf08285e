/*
 * Holds one ProviderFactory5 created at class initialisation. getInstance returns it through
 * dispatchStatic, which gives null unless the selector's remainder is 1.
 */
package app.auth;

final class SingletonHolder13 {

    private static final ProviderFactory5 INSTANCE = new ProviderFactory5();

    private SingletonHolder13() {}

    public static Object dispatchStatic(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static ProviderFactory5 getInstance() {
        return (ProviderFactory5) dispatchStatic(207584);
    }
}
