/*
 * An abstract client error that exposes an optional cause and a description. Its static create
 * takes a string and an exception and returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockFailure implements MobileAuthenticationClientError {
    public static PendingOutOfBandOperationsError create(String p0, Exception p1) {
        return null;
    }
    public abstract Optional<Exception> cause();
    public abstract String description();
}
