/*
 * Runnable that, when run, passes its stored presenter and error to OperationOutcome.assignError
 * through dispatch case 1968. This lets the assignment be posted to another thread.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;

public final class RecoverableErrorTask implements Runnable {
    public final OperationOutcome presenter;
    public final RecoverableError error;

    public RecoverableErrorTask(OperationOutcome presenter, RecoverableError error) {
        this.presenter = presenter;
        this.error = error;
    }

    private Object dispatch(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                OperationOutcome.assignError(this.presenter, this.error);
                return null;
            }

        }
        return null;
    }

    @Override
    public final void run() {
        // Does nothing if the code's remainder does not land on case 1968.
        this.dispatch(212052, new Object[0]);
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

}
