/*
 * Input to a PasswordChanger: the username, the lock status, and the last recoverable error if
 * there is one.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface PasswordChangeContext {
    String username();

    PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus();

    Optional<PasswordChangeRecoverableError> lastRecoverableError();
}
