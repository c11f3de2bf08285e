/*
 * Holds one AuthSetDefaultFactory created at class load. getInstance obtains it through lookup,
 * which returns it only when the key reduced by a MersenneTwister-derived modulus equals 1, and
 * null otherwise.
 */
package app.auth;

/**
 * Singleton pattern.
 *
 */
final class ProviderHolder2 {

    private static final AuthSetDefaultFactory INSTANCE = new AuthSetDefaultFactory();

    private ProviderHolder2() {
    }

    public static Object lookup(int ctxKey, Object... ctxParams) {
        switch (ctxKey % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

            case 1:
                return ProviderHolder2.INSTANCE;

        }

        return null;
    }

    static AuthSetDefaultFactory getInstance() {
        return (AuthSetDefaultFactory) lookup(77532);
    }
    
}
