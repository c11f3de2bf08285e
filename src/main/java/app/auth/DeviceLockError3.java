/*
 * Creates the no-device-lock initialization error from a message and a cause. of sends both to
 * dispatch, where remainder 3 of the code modulo MersenneTwister.nextInt() XOR a constant builds a
 * ClientErrorImpl. A null cause becomes an empty Optional through Optional.ofNullable.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockError3 implements InitializationError.NoDeviceLockError {
    protected DeviceLockError3() {
    }

    static DeviceLockError3 of(String message, Exception cause) {
        return (DeviceLockError3) dispatch(157566, message, cause);
    }

    public static Object dispatch(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 3:
                String message = (String) parameters[0];
                Exception cause = (Exception) parameters[1];
                return new ClientErrorImpl(message, Optional.ofNullable(cause));
        }
        return null;
    }
}
