/*
 * Runnable that stores a Consumer and a PayloadException and, when run, passes both to
 * DeviceInfoSyncer.reportOperationError. The report happens only when run's selector reaches the
 * single case in handle; otherwise nothing is done.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerDispatchTask implements Runnable {
    public final Consumer consumer;
    public final PayloadException result;

    // Hands the result to the consumer only for the selector used by run().
    private Object handle(int i, Object... objArr) {
        int key = MersenneTwister.nextValue() ^ 0xf15ead13;
        Consumer consumer;
        PayloadException payloadException;
        switch (i % key) {
            case 1968:
                consumer = this.consumer;
                payloadException = this.result;
                break;
            default:
                return null;
        }
        // Both values are read from the final fields copied above, so the task reports the values
        // given at construction.
        DeviceInfoSyncer.reportOperationError(consumer, payloadException);
        return null;
    }

    public ConsumerDispatchTask(Consumer consumer, PayloadException payloadException) {
        this.consumer = consumer;
        this.result = payloadException;
    }

    @Override
    public final void run() {
        handle(247066, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
