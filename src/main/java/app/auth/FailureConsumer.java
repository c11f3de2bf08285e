/*
 * Adapts an SDK Consumer so an incoming error reaches reportFailure on the held
 * OutOfBandRegistrationOperation. The forwarding happens in dispatch, only when the fixed code's
 * remainder against a MersenneTwister-derived divisor selects case 111; otherwise nothing is
 * called.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class FailureConsumer implements Consumer {

    public final OutOfBandRegistrationOperation operation;

    public FailureConsumer(OutOfBandRegistrationOperation operation) {
        this.operation = operation;
    }

    @Override
    public void accept(Object error) {
        dispatch(72640, error);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 111:
                operation.reportFailure((OperationError)args[0]);
                break;
        }
        return result;
    }

}
