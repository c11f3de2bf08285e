/*
 * Holds one ServiceFactory22 created when the class initializes. instance() returns it directly,
 * while getInstance() goes through dispatch, whose matching case returns that same object and
 * otherwise returns null.
 */
package app.auth;

final class InstanceHolder20 {
    private InstanceHolder20() {
    }

    static ServiceFactory22 getInstance() {
        return (ServiceFactory22) dispatch(95039);
    }

    public static Object dispatch(int method, Object... args) {
        switch (method % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return instance;
        }

        return null;
    }

    private static final ServiceFactory22 instance = new ServiceFactory22();

    public static ServiceFactory22 instance() {
        return instance;
    }
}
