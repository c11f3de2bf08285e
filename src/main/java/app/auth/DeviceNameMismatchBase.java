/*
 * Supplies a device-name-mismatch value by creating an OperationBuilder10 when the code leaves
 * remainder 4 against the runtime divisor, and null otherwise.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

public abstract class DeviceNameMismatchBase implements DeviceInformationMismatch.DeviceNameMismatch {

    protected DeviceNameMismatchBase() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 4) {
            return null;
        }
        return new OperationBuilder10();
    }

    static ClientBuilder4 create() {
        // The result is cast to ClientBuilder4, so OperationBuilder10 has to be assignable to it.
        return (ClientBuilder4) dispatchStatic(207587);
    }
}
