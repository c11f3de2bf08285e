/*
 * Creates a device-information-change error from a description and a WrappedException, using a
 * static dispatcher that builds the object only when the code leaves remainder 3 against its
 * runtime divisor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceChangeBase implements DeviceInformationChangeError {

    protected DeviceChangeBase() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        String description = (String) args[0];
        WrappedException exception = (WrappedException) args[1];
        // The exception is wrapped in Optional before construction, and create casts the
        // AuthClientError2 result to DeviceChangeBase; a non-matching remainder makes create
        // return null.
        return new AuthClientError2(description, Optional.of(exception));
    }

    static DeviceChangeBase create(String description, WrappedException exception) {
        return (DeviceChangeBase) dispatchStatic(110047, description, exception);
    }
}
