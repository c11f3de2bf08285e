/*
 * Runnable that, when run, hands its stored error to its stored consumer via
 * ClientContext.deliverError, reached through dispatch case 1968. Posting it to a thread or
 * executor makes delivery happen there. Both fields are final and set only by the constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PendingOperationsNotifier implements Runnable {
    public final Consumer consumer;
    public final PendingOutOfBandOperationsError error;

    public PendingOperationsNotifier(Consumer consumer, PendingOutOfBandOperationsError error) {
        this.consumer = consumer;
        this.error = error;
    }

    private Object dispatch(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                ClientContext.deliverError(this.consumer, this.error);
                return null;
            }

        }
        return null;
    }

    @Override
    public final void run() {
        // If this code's remainder misses case 1968, run returns without delivering the error.
        this.dispatch(154529, new Object[0]);
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

}
