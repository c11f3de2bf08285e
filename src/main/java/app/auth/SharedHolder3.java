/*
 * Holds a single ServiceFactory25 created when the class is initialised and hands it out through
 * getInstance(), which reaches it via the selector-based dispatch.
 */
package app.auth;

final class SharedHolder3 {
    /**
     * Created eagerly during class initialisation, so every caller of getInstance shares this one
     * object.
     */
    private static final ServiceFactory25 instance = new ServiceFactory25();

    private SharedHolder3() {
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ServiceFactory25 getInstance() {
        return (ServiceFactory25) dispatch(147560, new Object[0]);
    }
}
