/*
 * Recoverable PIN-change errors, with one more subtype than the password variant,
 * InvalidPinFormat. Only CustomValidationError has a Builder, which lets validatePinForPinChange
 * report a custom rejection with a description and a cause.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;

public interface PinChangeRecoverableError extends RecoverableError {
    interface CustomValidationError extends PinChangeRecoverableError {
        interface Builder {
            Builder description(String description);

            Builder cause(Exception cause);

            CustomValidationError build();
        }
    }

    interface InvalidPin extends PinChangeRecoverableError {}

    interface InvalidPinFormat extends PinChangeRecoverableError {}

    interface OldPinEqualsNewPin extends PinChangeRecoverableError {}
}
