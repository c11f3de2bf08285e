/*
 * Shares one ProviderFactory3, created when the class loads. getInstance reaches it through
 * lookup, which needs the code's remainder to be 1.
 */
package app.auth;

final class ModuleHolder {
    private static final ProviderFactory3 INSTANCE = new ProviderFactory3();

    private ModuleHolder() {
    }

    static ProviderFactory3 getInstance() {
        return (ProviderFactory3) lookup(115047);
    }

    public static Object lookup(int callCode, Object... args) {
        Object result;
        // Any other remainder gives null, and getInstance then returns null.
        if (callCode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        result = INSTANCE;
        return result;
    }
}
