/*
 * Runnable carrying a consumer and a shared AtomicReference; on run it passes both to
 * OutOfBandOperationImpl.postAuthResult, handing over the reference itself rather than a snapshot
 * of its contents.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultDelivery implements Runnable {

    public final Consumer consumer;
    public final AtomicReference resultRef;

    public ResultDelivery(Consumer consumer, AtomicReference resultRef) {
        this.consumer = consumer;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
            OutOfBandOperationImpl.postAuthResult(consumer, resultRef);
    }
}
