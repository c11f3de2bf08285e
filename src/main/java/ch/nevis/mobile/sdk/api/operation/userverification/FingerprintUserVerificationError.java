/*
 * Recoverable fingerprint error; its message is optional and can be empty.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public interface FingerprintUserVerificationError extends RecoverableError {
    Optional<String> message();
}
