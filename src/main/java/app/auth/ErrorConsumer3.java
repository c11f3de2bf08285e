/*
 * Adapts an SDK Consumer callback to the out-of-band operation: each accepted value is handed to
 * the handler's onOperationError as an OperationError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorConsumer3
implements Consumer {
    public final OutOfBandAuthOperation handler;

    private Object dispatch(int code, Object ... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            // The value is cast without a check, so a value of another type throws
            // ClassCastException. dispatch always returns null.
            case 111: {
                OperationError error = (OperationError)args[0];
                this.handler.onOperationError(error);
            }
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        this.dispatch(155173, value);
    }

    public ErrorConsumer3(OutOfBandAuthOperation handler) {
        this.handler = handler;
    }

    public Object invoke(int code, Object ... args) {
        return this.dispatch(code, args);
    }
}
