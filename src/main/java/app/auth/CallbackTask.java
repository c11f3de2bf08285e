/*
 * Runnable that captures a consumer and two sets at construction and, when run, hands all three to
 * ClientContext.deliverOperations, so the delivery can be queued and carried out later.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class CallbackTask implements Runnable {
    public final Consumer callback;
    /**
     * Both sets are held by reference, so changes made to them before run executes are seen by the
     * delivery.
     */
    public final Set keys;
    public final Set values;

    public CallbackTask(Consumer consumer, Set set, Set set2) {
        this.callback = consumer;
        this.keys = set;
        this.values = set2;
    }

    private Object dispatch(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1968:
                ClientContext.deliverOperations(this.callback, this.keys, this.values);
                return null;
            default:
                return null;
        }
    }

    public final void run() {
        // The dispatcher's result is discarded; run has no return value.
        dispatch(132020);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
