/*
 * Base for the no-device-lock error. create goes through the static dispatch, which wraps a
 * description and a cause into an ErrorSummary.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class LockErrorBase implements DeviceInformationChangeError.NoDeviceLockError {
    protected LockErrorBase() {}

    public static Object dispatch(int i, Object... args) {
        // Only remainder 2 builds the error, and every other selector returns null.
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 2) {
            return null;
        }
        // Arguments are positional: the String description comes first, then the WrappedException.
        // Other types fail with ClassCastException.
        String description = (String) args[0];
        WrappedException wrappedException = (WrappedException) args[1];
        return new ErrorSummary(description, Optional.of(wrappedException));
    }

    static LockErrorBase create(String description, WrappedException wrappedException) {
        return (LockErrorBase) dispatch(232595, description, wrappedException);
    }
}
