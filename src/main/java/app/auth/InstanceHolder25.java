/*
 * Holds one ClientFactory, created when the class initializes, and returns it from getInstance
 * through a token dispatcher that gives null for any reduced token other than 1.
 */
package app.auth;

final class InstanceHolder25 {
    private static final ClientFactory instance = new ClientFactory();

    private InstanceHolder25() {}

    public static Object getInstanceDispatch(int token, Object... args) {
        switch (token % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 1: return instance;
            default: return null;
        }
    }

    static ClientFactory getInstance() {
        return (ClientFactory) getInstanceDispatch(37516);
    }
}
