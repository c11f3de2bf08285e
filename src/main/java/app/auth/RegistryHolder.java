/*
 * Keeps one ServiceFactory20, created when the class initializes. getInstance hands it out through
 * dispatchStatic, which returns null for any remainder other than 1.
 */
package app.auth;

final class RegistryHolder {
    private static final ServiceFactory20 instance = new ServiceFactory20();

    private RegistryHolder() {
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
        switch (opcode % modulus) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ServiceFactory20 getInstance() {
        return (ServiceFactory20) dispatchStatic(17508);
    }
}
