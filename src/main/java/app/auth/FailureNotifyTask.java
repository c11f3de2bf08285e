/*
 * Holds a consumer, a message and an IOException captured at construction and, when run, hands all
 * three unchanged to RequestCallback4.notifyConnectionError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;
import java.io.IOException;

public final class FailureNotifyTask implements Runnable {
    public final Consumer consumer;
    public final String message;
    public final IOException error;

    public FailureNotifyTask(Consumer consumer, String message, IOException error) {
        this.consumer = consumer;
        this.message = message;
        this.error = error;
    }

    /**
     * The fields are final, so every run reports the same three values the constructor received.
     */
    @Override
    public final void run() {
        RequestCallback4.notifyConnectionError(consumer, message, error);
    }
}
