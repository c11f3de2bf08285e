/*
 * A recoverable enrollment error with no subtypes; its Builder sets a description and a cause for
 * a policy's onError.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;

public interface PasswordEnrollmentError extends RecoverableError {
    interface Builder {
        Builder description(String description);

        Builder cause(Exception cause);

        PasswordEnrollmentError build();
    }
}
