/*
 * Shares one DecoderFactory, created when the class loads. getInstance returns it through lookup
 * only when the code's remainder modulo the generator-derived divisor is 1.
 */
package app.auth;

final class ProviderHolder {
    private static final DecoderFactory INSTANCE = new DecoderFactory();

    private ProviderHolder() {
    }

    public static Object lookup(int selector, Object... args) {
        Object result;
        // Other remainders give null, which getInstance passes on.
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        result = INSTANCE;
        return result;
    }

    static DecoderFactory getInstance() {
        return (DecoderFactory) lookup(120049);
    }
}
