/*
 * Static helpers that turn a FidoException into the SDK's PIN-change or password-change error
 * types, plus factories for the not-enrolled errors. Both mappers read the message and the code
 * once and then test in a fixed order: an UnknownFidoException first, then user lockout, then user
 * cancellation. Every other case falls through to a generic failure that keeps both the message
 * and the exception.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;

public class ErrorMapper4 {

    /**
     * The private constructor stops instances from being created, since every member is static.
     */
    private ErrorMapper4() {
    }

    public static PinChangeError.PinNotEnrolled pinNotEnrolledError() {
        return PinEnrollmentState2.createDefault();
    }

    public static PasswordChangeError.PasswordNotEnrolled passwordNotEnrolledError() {
        return PasswordNotEnrolledError.create();
    }

    public static PinChangeError mapPinChangeError(final FidoException exception) {
        final String message = exception.getMessage();
        final FidoErrorCode fidoErrorCode = exception.getCode();

        // The type check comes before the code check, so an UnknownFidoException maps to the
        // device-lock error whatever its code.
        if (exception instanceof UnknownFidoException) {
            return PinChangeDeviceLockError.create(message, exception);
        } else if (FidoErrorCode.USER_LOCKOUT.equals(fidoErrorCode)) {
            return PinLockedErrorBase.of(message, exception);
        } else if (FidoErrorCode.USER_CANCELED.equals(fidoErrorCode)) {
            return CanceledError.create(message, exception);
        } else {
            return PinChangeFailure.of(message, exception);
        }
    }

    public static PasswordChangeError mapPasswordChangeError(final FidoException exception) {
        final String message = exception.getMessage();
        final FidoErrorCode fidoErrorCode = exception.getCode();

        if (exception instanceof UnknownFidoException) {
            return NoDeviceLockErrorBase.create(message, exception);
        } else if (FidoErrorCode.USER_LOCKOUT.equals(fidoErrorCode)) {
            return PasswordLockedError.create(message, exception);
        } else if (FidoErrorCode.USER_CANCELED.equals(fidoErrorCode)) {
            return PasswordChangeCanceled.create(message, exception);
        } else {
            return PasswordChangeFailure.of(message, exception);
        }
    }

}
