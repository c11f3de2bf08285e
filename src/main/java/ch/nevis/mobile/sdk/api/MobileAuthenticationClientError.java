/*
 * Base of the error types: a text description plus an optional causing exception.
 */
package ch.nevis.mobile.sdk.api;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface MobileAuthenticationClientError {
    String description();

    Optional<Exception> cause();
}
