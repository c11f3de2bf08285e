/*
 * Recoverable password-verification error; InvalidPassword is its one declared marker subtype.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;

public interface PasswordUserVerificationError extends RecoverableError {
    interface InvalidPassword extends PasswordUserVerificationError {}
}
