/*
 * Abstract failure result that also reports itself as the SDK's clock-skew-too-big operation
 * error; defaultInstance returns a FidoFailureResult.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class ClockSkewFailure extends FailureResult2 implements OperationError.ClockSkewTooBig {
    protected ClockSkewFailure() {
    }

    public static ApiCallbackBase defaultInstance() {
        return new FidoFailureResult();
    }

    @Override
    public Optional cause() {
        // Adds no behaviour of its own; the cause comes from FailureResult2.
        return super.cause();
    }
}
