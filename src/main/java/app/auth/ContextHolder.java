/*
 * Keeps one ProviderFactory14, created at class load, and hands it out. instance() returns it
 * directly, while getInstance goes through dispatch and gets it only when the token's remainder is
 * 1, otherwise null.
 */
package app.auth;

final class ContextHolder {
    private static final ProviderFactory14 instance = new ProviderFactory14();
    
    private ContextHolder() {}

    public static Object dispatch(int token, Object... meta) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: return instance;
            default:
                return null;
        }
    }

    static ProviderFactory14 getInstance() { return (ProviderFactory14) dispatch(152562); }

    public static Object instance() {
        return instance;
    }
}
