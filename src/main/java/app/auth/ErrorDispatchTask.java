/*
 * Runnable holding an out-of-band registration operation and an error; run passes both to the
 * operation's static callForwardErrorToCallback, so the forwarding can be scheduled on any
 * executor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;

public final class ErrorDispatchTask implements Runnable {
    public final OutOfBandRegistrationOperation operation;
    public final OperationError error;

    public ErrorDispatchTask(OutOfBandRegistrationOperation operation, OperationError error) {
        this.operation = operation;
        this.error = error;
    }

    @Override
    public final void run() {
        OutOfBandRegistrationOperation.callForwardErrorToCallback(operation, error);
    }
}
