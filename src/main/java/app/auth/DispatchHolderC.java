/*
 * Keeps a single DeviceIdentityFactory built at class load; instance() routes a fixed key through
 * dispatch, getting that object when the reduced key is 1 and null otherwise.
 */
package app.auth;

final class DispatchHolderC {
    private static final DeviceIdentityFactory instance = new DeviceIdentityFactory();

    private DispatchHolderC() {
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static DeviceIdentityFactory instance() {
        return (DeviceIdentityFactory) dispatch(0x88C7);
    }
}
