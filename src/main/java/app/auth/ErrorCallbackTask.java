/*
 * Runnable that carries a selection flow, a consumer and an operation error, and hands all three
 * to RegistrationOperation.reportAbort when run. Both run and dispatch go through
 * dispatchInstance, which acts only when the selector's remainder equals 1968.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorCallbackTask implements Runnable {
    public final AuthenticatorSelectionFlow context;
    public final Consumer consumer;
    public final OperationError error;

    public ErrorCallbackTask(AuthenticatorSelectionFlow context, Consumer consumer, OperationError error) {
        this.context = context;
        this.consumer = consumer;
        this.error = error;
    }

    private Object dispatchInstance(int i, Object... args) {
        // The divisor is fetched from MersenneTwister on each call, and a zero divisor would throw
        // ArithmeticException.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        RegistrationOperation.reportAbort(this.context, this.consumer, this.error);
        return null;
    }

    @Override
    public final void run() {
        dispatchInstance(159531);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
