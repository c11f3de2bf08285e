/*
 * Shares one ServiceFactory19, created when the class loads, through lookup, and instance() hands
 * off to ConstantHolder2.
 */
package app.auth;

final class FactoryHolder {
    private FactoryHolder() {
    }

    private static final ServiceFactory19 INSTANCE = new ServiceFactory19();

    public static Object lookup(int code, Object... args) {
        // The instance is returned only for remainder 1 of the generator-derived divisor, and null
        // otherwise.
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static ServiceFactory19 getInstance() {
        return (ServiceFactory19) lookup(45019);
    }

    public static InstanceFactory5 instance() {
        return ConstantHolder2.getInstance();
    }
}
