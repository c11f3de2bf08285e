/*
 * Wraps a consumer and a value in a Runnable so the pair can be handed to an executor. Both run
 * and invoke go through dispatch, whose one working case passes the pair to
 * ConsumerNotifier.acceptResultAsync.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerNotification implements Runnable {
    public final Consumer consumer;
    public final Object value;

    public ConsumerNotification(Consumer consumer, Object obj) {
        this.consumer = consumer;
        this.value = obj;
    }

    private Object dispatch(int idx, Object... args) {
        // The case is picked by idx modulo (MersenneTwister.nextInt() XOR 0XF15EAD13), so the
        // branch a fixed index reaches depends on that runtime value. Any other result returns
        // null and does nothing.
        switch (idx % (MersenneTwister.nextInt() ^ 0XF15EAD13)) {
            case 1968:
                ConsumerNotifier.acceptResultAsync(this.consumer, this.value);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(0X2A9C9, new Object[0]);
    }

    public Object invoke(int idx, Object... args) {
        return dispatch(idx, args);
    }
}
