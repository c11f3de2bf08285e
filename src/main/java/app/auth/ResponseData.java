/*
 * Exposes an HTTP status code wrapped in the SDK's Optional, so the code may be absent.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface ResponseData {
    Optional<Integer> httpStatusCode();
}
