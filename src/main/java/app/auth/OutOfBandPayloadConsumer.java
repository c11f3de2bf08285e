/*
 * Consumer that forwards an out-of-band payload error to OperationErrorProps.postError together
 * with the wrapped delegate consumer. Both accept and dispatch reach handleError, which acts only
 * on a remainder of 111.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class OutOfBandPayloadConsumer implements Consumer {
    public final Consumer delegate;

    public OutOfBandPayloadConsumer(Consumer consumer) {
        this.delegate = consumer;
    }

    private Object handleError(int op, Object... args) {
        // On 111, args[0] must be an OutOfBandPayloadError. Other remainders return null without
        // calling the delegate.
        if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 111) {
            return null;
        }
        OutOfBandPayloadError outOfBandPayloadError = (OutOfBandPayloadError) args[0];
        OperationErrorProps.postError(this.delegate, outOfBandPayloadError);
        return null;
    }

    @Override
    public final void accept(Object outOfBandPayloadError) {
        handleError(32624, outOfBandPayloadError);
    }

    public Object dispatch(int op, Object... args) {
        return handleError(op, args);
    }
}
