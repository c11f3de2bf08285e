/*
 * The username and the last recoverable enrollment error, if there is one.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface PasswordEnrollmentContext {
    String username();

    Optional<PasswordEnrollmentError> lastRecoverableError();
}
