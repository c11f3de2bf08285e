/*
 * Keeps one ModuleFactory3 created at class initialization; getInstance routes through
 * dispatchGetter, which returns it only for case 1 and null otherwise.
 */
package app.auth;

final class SharedValueHolder {
    private static final ModuleFactory3 INSTANCE = new ModuleFactory3();

    private SharedValueHolder() {
    }

    public static Object dispatchGetter(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    static ModuleFactory3 getInstance() {
        return (ModuleFactory3) dispatchGetter(82534);
    }
}
