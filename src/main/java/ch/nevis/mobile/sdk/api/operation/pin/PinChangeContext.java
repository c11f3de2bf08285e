/*
 * Input to a PinChanger: the username, the PIN lock status, and any last recoverable error.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface PinChangeContext {
    String username();

    PinAuthenticatorProtectionStatus authenticatorProtectionStatus();

    Optional<PinChangeRecoverableError> lastRecoverableError();
}
