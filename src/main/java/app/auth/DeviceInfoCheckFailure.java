/*
 * Builds device-information check errors that carry a message and a cause. of forwards to
 * createFailure, which goes on only when the selector modulo a MersenneTwister-derived divisor is
 * 3. It then returns a ClientError4 that wraps the message and the cause, the cause placed in the
 * SDK's Optional.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceInfoCheckFailure implements DeviceInformationCheckError {

    protected DeviceInfoCheckFailure() {
    }

    public static Object createFailure(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        String message = (String) args[0];
        Exception cause = (Exception) args[1];
        return new ClientError4(message, Optional.of(cause));
    }

    static DeviceInfoCheckFailure of(String message, Exception cause) {
        return (DeviceInfoCheckFailure) createFailure(215089, message, cause);
    }
}
