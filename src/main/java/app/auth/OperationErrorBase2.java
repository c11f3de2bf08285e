/*
 * Adapts FailureResult2 to the OperationError interface; cause delegates to the superclass, and
 * create builds a new FidoError typed as BaseOperation.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OperationErrorBase2 extends FailureResult2 implements OperationError {
    protected OperationErrorBase2() {}

    @Override
    public Optional cause() {
        return super.cause();
    }

    public static BaseOperation create() {
        return new FidoError();
    }
}
