/*
 * A Runnable that, when run, passes its stored consumer and wrapped exception to
 * DeviceOperationImpl.reportFailure, so the report can be queued wherever a Runnable is accepted.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerRunnable8 implements Runnable {

    public final Consumer consumer;
    public final WrappedException operation;

    public ConsumerRunnable8(final Consumer consumer_, final WrappedException operation_) {
        consumer = consumer_;
        operation = operation_;
    }

    @Override
    public final void run() {
        DeviceOperationImpl.reportFailure(consumer, operation);
    }
}
