/*
 * Keeps a single ProviderFactory9, created eagerly when the class initialises, and has a private
 * constructor so the class cannot be instantiated. getInstance returns it only when the remainder
 * of its code by MersenneTwister.nextInt() ^ 0xF15EAD13 is 1, and returns null otherwise.
 */
package app.auth;

final  class SharedInstanceHolder8 {
    private static final ProviderFactory9 INSTANCE = new ProviderFactory9();

    private SharedInstanceHolder8() {
    }

    static ProviderFactory9 getInstance() {
        return (ProviderFactory9) dispatch(197580);
    }

    public static Object dispatch(int i, Object... os) {
        return switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default -> null;
            case 1 -> {
                yield INSTANCE;
            }
        };
    }
}
