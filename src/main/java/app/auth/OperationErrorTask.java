/*
 * Runnable holding a registration operation and an error. When run, it sends a fixed command to a
 * dispatcher whose remainder-1968 branch reports the error through
 * OutOfBandRegistrationOperation.notifyFailureOnUi; any other remainder does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;

public final class OperationErrorTask implements Runnable {
    public final OutOfBandRegistrationOperation owner;
    public final OperationError error;

    public OperationErrorTask(OutOfBandRegistrationOperation owner, OperationError error) {
        this.owner = owner;
        this.error = error;
    }

    private Object dispatch(int command, Object... args) {
        switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                OutOfBandRegistrationOperation.notifyFailureOnUi(owner, error);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(189543);
    }

    public Object invoke(int command, Object... args) {
        return dispatch(command, args);
    }
}
