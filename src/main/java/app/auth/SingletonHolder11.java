/*
 * Keeps one ValueFactory2, created when the class initialises. getInstance passes a fixed selector
 * to dispatch, where case 1 returns that instance and any other remainder returns null.
 */
package app.auth;

final class SingletonHolder11 {
    private static final ValueFactory2 instance;

    static {
        instance = new ValueFactory2();
    }

    private SingletonHolder11() {
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ValueFactory2 getInstance() {
        return (ValueFactory2) dispatch(85035, new Object[0]);
    }
}
