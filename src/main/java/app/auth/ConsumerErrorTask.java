/*
 * A Runnable that, when run, passes its stored consumer and FidoException to
 * RequestCallback4.notifyError, so the error is reported on whichever thread or executor runs it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public class ConsumerErrorTask implements Runnable {
    private final Consumer consumer;
    private final FidoException error;

    public ConsumerErrorTask(Consumer p0, FidoException p1) {
        this.consumer = p0;
        this.error = p1;
    }

    @Override
    public void run() {
        RequestCallback4.notifyError(consumer, error);
    }
}
