package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;

import java.util.Set;

/**
 * Abstract builder for a pending out-of-band operations result: setting the operations and the
 * errors each returns the builder for chaining, and build() produces an EmptyPendingResult.
 */
public abstract class PendingOperationsBuilder {

    public abstract PendingOperationsBuilder setPendingOperations(Set<PendingOutOfBandOperation> pendingOperations);

    public abstract PendingOperationsBuilder setErrors(Set<PendingOutOfBandOperationsError> errors);

    public abstract EmptyPendingResult build();

    public abstract Object dispatch(int i, Object... objArr);

}
