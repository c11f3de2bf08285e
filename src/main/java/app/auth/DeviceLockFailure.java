package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockFailure implements PendingOutOfBandOperationsError {
    public static PendingOutOfBandOperationsError create(String p0, Exception p1) {
        return new ClientErrorRecord(p0, Optional.ofNullable(p1));
    }
    public abstract Optional<Exception> cause();
    public abstract String description();
}
