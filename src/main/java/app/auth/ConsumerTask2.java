/*
 * Runnable that, when run, passes its stored Consumer and FidoException to
 * ResultCallback.deliverSuccess, but only if run's token leaves remainder 1968 against the
 * MersenneTwister-derived divisor. Any other remainder does nothing, and both fields are fixed at
 * construction.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerTask2 implements Runnable {
    public final Consumer consumer;
    public final FidoException callback;

    public ConsumerTask2(Consumer consumer, FidoException callback) {
        this.consumer = consumer;
        this.callback = callback;
    }

    private Object invoke(int token, Object... meta) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                ResultCallback.deliverSuccess(this.consumer, this.callback);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() { invoke(237062); }

    public Object dispatch(int token, Object... meta) {
        return invoke(token, meta);
    }
}
