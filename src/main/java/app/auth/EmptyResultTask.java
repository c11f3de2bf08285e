/*
 * A Runnable that defers delivery of an empty out-of-band result: when run, it hands its stored
 * consumer to ClientContext.notifyEmpty.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class EmptyResultTask implements Runnable {
    /**
     * Kept from construction until run. The constructor does not reject null, so a null consumer
     * reaches notifyEmpty unchanged.
     */
    public final Consumer<PendingOutOfBandOperationsResult> consumer;

    public EmptyResultTask(Consumer<PendingOutOfBandOperationsResult> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        ClientContext.notifyEmpty(consumer);
    }
}
