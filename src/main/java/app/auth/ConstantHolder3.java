/*
 * Holds one ServiceFactory7, created when the class initializes, and returns it from getInstance
 * through dispatchGetter, where only case 1 yields it and any other case yields null.
 */
package app.auth;

final class ConstantHolder3 {
    private static final ServiceFactory7 INSTANCE = new ServiceFactory7();

    private ConstantHolder3() {
    }

    static ServiceFactory7 getInstance() {
        return (ServiceFactory7) dispatchGetter(27512);
    }

    public static Object dispatchGetter(int id, Object... args) {
        // The case is id modulo MersenneTwister.nextInt() XOR a fixed mask, so the branch depends
        // on the generator's output as well as on id.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }
}
