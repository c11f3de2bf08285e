/*
 * Keeps one PasscodeContextFactory in a static field. instance() fetches it by passing a fixed id
 * to create, which returns it when the remainder selects case 1 and null for any other remainder.
 */
package app.auth;

final class DefaultInstanceHolder2 {

    private static final PasscodeContextFactory INSTANCE = new PasscodeContextFactory();

    private DefaultInstanceHolder2() {
    }

    public static Object create(int i, Object... args) {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
            	    return INSTANCE;
            }
            return null;
    }

    static PasscodeContextFactory instance() {
        return (PasscodeContextFactory)create(17508);
    }
}
