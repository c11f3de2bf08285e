/*
 * PIN counterpart of the password context: the authenticator, the PIN lock status with retries and
 * cool-down, and the last recoverable error.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.util.Optional;

public interface PinUserVerificationContext extends UserVerificationContext {
    PinAuthenticatorProtectionStatus authenticatorProtectionStatus();

    Optional<PinUserVerificationError> lastRecoverableError();
}
