/*
 * Holds one ModuleFactory created when the class loads and hands it out through sharedInstance,
 * but only when the key's remainder against a divisor from MersenneTwister.nextInt() is 1;
 * otherwise callers get null.
 */
package app.auth;

final class SharedInstanceHolder10 {

    private final static ModuleFactory instance = new ModuleFactory();

    private SharedInstanceHolder10() {
    }

    public static Object dispatch(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1) {
            return null;
        }
        return instance;
    }

    static ModuleFactory sharedInstance() {
        return (ModuleFactory) dispatch(180073);
    }
}
