package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockError4 implements DeviceInformationCheckError.NoDeviceLockError {
    static DeviceLockError4 create(String message, Exception cause) {
        return (DeviceLockError4) dispatch(80034, message, cause);
    }

    protected DeviceLockError4() {
    }

    public static Object dispatch(int i, Object... args) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2) {
            return null;
        }
        String message = (String) args[0];
        Exception cause = (Exception) args[1];
        return new ClientErrorValue2(message, Optional.of(cause));
    }
}
