/*
 * A Runnable that carries a pending out-of-band operations error and its result consumer until
 * run, then passes both to ClientContext.deliverError. Unlike EmptyResultTask, which calls
 * notifyEmpty with only a consumer, it also carries the error to deliver.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorResultTask implements Runnable {
    public final Consumer<PendingOutOfBandOperationsResult> consumer;
    public final PendingOutOfBandOperationsError error;

    public ErrorResultTask(Consumer<PendingOutOfBandOperationsResult> consumer, PendingOutOfBandOperationsError error) {
        this.consumer = consumer;
        this.error = error;
    }

    @Override
    public final void run() {
        // Both fields are passed exactly as given at construction; neither is checked for null
        // here.
        ClientContext.deliverError(consumer, error);
    }
}
