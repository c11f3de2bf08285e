/*
 * Runnable that carries an out-of-band registration operation and an error, and reports that error
 * through callFailAsyncWithSecondAuthenticator whenever it runs.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;

public final class OperationCancelledTask implements Runnable {
    public final OutOfBandRegistrationOperation owner;
    public final OperationError error;

    public OperationCancelledTask(OutOfBandRegistrationOperation owner, OperationError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        OutOfBandRegistrationOperation.callFailAsyncWithSecondAuthenticator(owner, error);
    }
}
