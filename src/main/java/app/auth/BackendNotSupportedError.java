/*
 * Abstract operation error for an operation the backend does not support. builder() returns a
 * BackendNotSupportedErrorBuilderImpl, cause() passes straight to the superclass, and instance()
 * returns a new OperationErrorBuilder on each call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class BackendNotSupportedError extends FailureResult2 implements OperationError.OperationNotSupportedByBackend {
    protected BackendNotSupportedError() {}

    public static BackendNotSupportedErrorBuilder builder() {
        return new BackendNotSupportedErrorBuilderImpl();
    }

    @Override
    public Optional cause() {
        return super.cause();
    }

    public static OperationErrorBuilder instance() {
        return new OperationErrorBuilder();
    }
}
