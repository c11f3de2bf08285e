/*
 * Adds the password lock status and the last recoverable error to the authenticator;
 * InvalidPassword is that error's declared subtype.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.util.Optional;

public interface PasswordUserVerificationContext extends UserVerificationContext {
    PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus();

    Optional<PasswordUserVerificationError> lastRecoverableError();
}
