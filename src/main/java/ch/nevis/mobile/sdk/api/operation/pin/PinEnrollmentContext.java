/*
 * The username and the last recoverable enrollment error, if there is one.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface PinEnrollmentContext {
    String username();

    Optional<PinEnrollmentError> lastRecoverableError();
}
