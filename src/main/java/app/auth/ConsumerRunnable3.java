/*
 * Runnable that holds a consumer and an SdkException2 and, when run, passes both to
 * FingerprintOperation.notifyFailure, so the failure reaches the consumer on whichever thread runs
 * it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerRunnable3 implements Runnable {
    public final Consumer consumer;
    public final SdkException2 argument;

    public ConsumerRunnable3(Consumer consumer, SdkException2 exc) {
        this.consumer = consumer;
        this.argument = exc;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // Only remainder 1968 does any work; any other key returns null without touching the
        // consumer.
        if (i % (MersenneTwister.getInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        FingerprintOperation.notifyFailure(this.consumer, this.argument);
        return null;
    }

    @Override
    public final void run() {
        dispatchInstance(119515);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
