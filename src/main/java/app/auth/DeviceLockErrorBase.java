/*
 * Abstract base for no-device-lock errors. Its static factory, of, wraps a message and an
 * exception into a ClientErrorImpl12, routing through create with an opcode reduced by a key
 * computed at call time.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockErrorBase implements
        DeviceInformationSyncError.NoDeviceLockError {
    protected DeviceLockErrorBase() {
    }

    public static Object create(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 3: {
                return new ClientErrorImpl12((String)args[0], Optional.of((Exception)args[1]));
            }
        }
    }

    static DeviceLockErrorBase of(String string, Exception exception) {
        // Returns null when the reduced opcode matches no case.
        return (DeviceLockErrorBase)DeviceLockErrorBase.create(220091, string, exception);
    }
}
