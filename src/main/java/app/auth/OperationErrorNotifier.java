/*
 * Runnable that carries an OutOfBandRegistrationOperation and an OperationError and, when run,
 * hands both to OutOfBandRegistrationOperation.notifyFailure through its switch; other selectors
 * do nothing and return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;

public final class OperationErrorNotifier implements Runnable {

    public final OutOfBandRegistrationOperation owner;
    public final OperationError error;

    public OperationErrorNotifier(OutOfBandRegistrationOperation outOfBandRegistrationOperation, OperationError operationError) {
        this.owner = outOfBandRegistrationOperation;
        this.error = operationError;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1968:
                OutOfBandRegistrationOperation.notifyFailure(this.owner, this.error);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The fixed number is reduced inside handle by the DispatchKey divisor to choose the
        // branch.
        handle(71996, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
