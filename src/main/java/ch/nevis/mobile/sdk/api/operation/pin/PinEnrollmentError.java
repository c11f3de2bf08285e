/*
 * Recoverable PIN-enrollment errors: InvalidPinFormat, or a CustomValidationError built with a
 * description and a cause, which validatePinForEnrollment can pass to its onError.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;

public interface PinEnrollmentError extends RecoverableError {
    interface CustomValidationError extends PinEnrollmentError {
        interface Builder {
            Builder description(String description);

            Builder cause(Exception cause);

            CustomValidationError build();
        }
    }

    interface InvalidPinFormat extends PinEnrollmentError {}
}
