/*
 * Wraps a Consumer so that running it hands that consumer to DeviceInfoSyncer.notifyEmpty. Both
 * run and dispatch go through one selector-checked method.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerRunnable4 implements Runnable {
    public final Consumer consumer;

    public ConsumerRunnable4(Consumer consumer) {
        this.consumer = consumer;
    }

    // Runs the member picked by the selector modulo the runtime key.
    private Object notifyConsumer(int i, Object... objArr) {
        // Any selector whose remainder against the runtime key is not 1968 does nothing and
        // returns null.
        if (i % (DispatchKey.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceInfoSyncer.notifyEmpty(this.consumer);
        return null;
    }

    @Override
    public final void run() {
        notifyConsumer(64493);
    }

    public Object dispatch(int i, Object... objArr) {
        return notifyConsumer(i, objArr);
    }
}
