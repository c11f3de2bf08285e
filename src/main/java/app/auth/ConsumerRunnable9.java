/*
 * Wraps an SDK Consumer in a Runnable. run() passes a fixed code to dispatch, which calls
 * ClientContext.deliverEmptyResult with the consumer only on remainder 1968 and otherwise does
 * nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final  class ConsumerRunnable9
    implements Runnable {

    public final Consumer consumer;

    public ConsumerRunnable9(Consumer consumer) {
        this.consumer = consumer;
    }

    private Object dispatch(int i, Object... os) {
        return switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default -> null;
            case 1968 -> {
                ClientContext.deliverEmptyResult(consumer);
                yield null;
            }
        };
    }

    @Override
    public final void run() {
        this.dispatch(14473);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
