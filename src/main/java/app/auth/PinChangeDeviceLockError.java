/*
 * Creates the no-device-lock error for PIN changes by passing a message and a FidoException cause
 * through a token dispatcher that builds an AuthClientErrorResult.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PinChangeDeviceLockError implements PinChangeError.NoDeviceLockError {
    protected PinChangeDeviceLockError() {}

    public static Object dispatch(int token, Object... args) {
        switch (token % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 2:
                String message = (String) args[0];
                FidoException cause = (FidoException) args[1];
                // Unlike MalformedPayloadError, which uses ofNullable, this wraps the cause with
                // Optional.of.
                return new AuthClientErrorResult(message, Optional.of(cause));
            default:
                return null;
        }
    }

    /**
     * Package-private factory; it returns null whenever the token does not reduce to 2.
     */
    static PinChangeDeviceLockError create(String message, FidoException cause) {
        return (PinChangeDeviceLockError) dispatch(35016, message, cause);
    }
}
