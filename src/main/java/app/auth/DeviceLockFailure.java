package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockFailure implements PendingOutOfBandOperationsError {
    public static PendingOutOfBandOperationsError create(String description, Exception cause) {
        return new ClientErrorRecord(description, Optional.ofNullable(cause));
    }
    public abstract Optional<Exception> cause();
    public abstract String description();
}
