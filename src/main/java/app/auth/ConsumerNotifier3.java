/*
 * Runnable that captures a consumer and a FidoException and hands both to
 * RegistrationHandler.deliverError when it runs, so the error can be delivered later on whatever
 * executor runs it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerNotifier3 implements Runnable {
    public final Consumer consumer;
    public final FidoException error;

    public ConsumerNotifier3(Consumer consumer, FidoException fidoException) {
        this.consumer = consumer;
        this.error = fidoException;
    }

    @Override
    public final void run() {
        RegistrationHandler.deliverError(this.consumer, this.error);
    }

    /**
     * Only one index remainder delivers the error. Every other index does nothing and returns
     * null.
     */
    public Object dispatch(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 1968) {
            return null;
        }
        RegistrationHandler.deliverError(this.consumer, this.error);
        return null;
    }
}
