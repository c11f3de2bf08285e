/*
 * Recoverable password-change errors, which can appear as the context's lastRecoverableError. Only
 * CustomValidationError has a Builder, taking a description and a cause, so an overriding
 * validatePasswordForPasswordChange can report its own rejection.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;

public interface PasswordChangeRecoverableError extends RecoverableError {
    interface CustomValidationError extends PasswordChangeRecoverableError {
        interface Builder {
            Builder description(String description);

            Builder cause(Exception cause);

            CustomValidationError build();
        }
    }

    interface InvalidPassword extends PasswordChangeRecoverableError {}

    interface OldPasswordEqualsNewPassword extends PasswordChangeRecoverableError {}
}
