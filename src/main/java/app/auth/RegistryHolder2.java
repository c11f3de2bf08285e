package app.auth;

final class RegistryHolder2 {
    private static final ServiceFactory18 INSTANCE = new ServiceFactory18();

    private RegistryHolder2() {
    }

    static ServiceFactory18 getInstance() {
        return (ServiceFactory18) dispatchStatic(225091);
    }

    public static Object dispatchStatic(int op, Object... state) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                return INSTANCE;
            }
        }
        return null;
    }
}
