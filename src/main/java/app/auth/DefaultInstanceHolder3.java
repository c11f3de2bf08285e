/*
 * Holds one shared EmptyObjectFactory, created when the class initialises, and returns it through
 * a selector switch. The private constructor prevents instances.
 */
package app.auth;

final class DefaultInstanceHolder3 {
    private static final EmptyObjectFactory INSTANCE = new EmptyObjectFactory();

    private DefaultInstanceHolder3() {
    }

    public static Object dispatchStatic(int n, Object ... args) {
        // Only a remainder of 1 returns the shared instance. Any other remainder returns null,
        // which getInstance passes on as a null factory.
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                return INSTANCE;
            }
        }
        return null;
    }

    static EmptyObjectFactory getInstance() {
        return (EmptyObjectFactory) DefaultInstanceHolder3.dispatchStatic(25011, new Object[0]);
    }
}
