/*
 * Maps a BiometricAuthenticator to its failure count through a router that acts only on remainder
 * 2455; other remainders map to null.
 */
package app.auth;

public final class ValueExtractor implements Transformer {
    private Object handle(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return ((BiometricAuthenticator) args[0]).getFailureCount();
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public final Object map(Object biometricAuthenticator) {
        return handle(152515, biometricAuthenticator);
    }
}
