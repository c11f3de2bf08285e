/*
 * Wraps a request as a Runnable: run passes a fixed sequence number to handle, which calls
 * ClientContext.startLoad with the stored target, headers and consumer only when that number's
 * remainder matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class RequestRunnable implements Runnable {
    public final ClientContext target;
    public final RequestHeaders headers;
    public final Consumer consumer;

    public RequestRunnable(
            ClientContext target, RequestHeaders headers, Consumer consumer
    ) {
        this.target = target;
        this.headers = headers;
        this.consumer = consumer;
    }

    private Object handle(int seq, Object... args) {
        // The divisor comes from MersenneTwister.nextInt(); a zero divisor throws
        // ArithmeticException out of run.
        if (seq % (MersenneTwister.nextInt() ^ 0xf15ead13) == 1968) {
            ClientContext.startLoad(target, headers, consumer);
        }
        return null;
    }

    public Object dispatchCall(int seq, Object... args) {
        return handle(seq, args);
    }

    @Override
    public final void run() {
        handle(11972);
    }
}
