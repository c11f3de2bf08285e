/*
 * Holds one SdkObjectFactory created at class load; instance() passes a fixed key to dispatch,
 * which returns that object only when the reduced key is 1, else null.
 */
package app.auth;

final class DispatchHolderB {
    private static final SdkObjectFactory instance = new SdkObjectFactory();

    private DispatchHolderB() {
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static SdkObjectFactory instance() {
        return (SdkObjectFactory) dispatch(0x1DEB6);
    }
}
