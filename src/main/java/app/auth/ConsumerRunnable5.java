/*
 * Runnable that, when run, reports a stored PayloadException to a Consumer through
 * DeviceInfoSyncer.reportOperationFailure. The report happens on whichever thread executes the
 * runnable.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerRunnable5 implements Runnable {
    public final Consumer consumer;
    public final PayloadException callback;

    public ConsumerRunnable5(Consumer consumer2, PayloadException payloadException) {
        this.consumer = consumer2;
        this.callback = payloadException;
    }

    private Object notifyConsumer(int i, Object... objArr) {
        // Remainder 1968 of the seed-derived modulus triggers the report, and any other selector
        // returns null without reporting.
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceInfoSyncer.reportOperationFailure(this.consumer, this.callback);
        return null;
    }

    @Override
    public final void run() {
        notifyConsumer(29479);
    }

    public Object dispatch(int i, Object... objArr) {
        return notifyConsumer(i, objArr);
    }
}
