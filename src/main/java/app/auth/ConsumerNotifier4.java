/*
 * When run, this Runnable hands its consumer to DeviceCheckOperation.completeWithNoResults. That
 * only happens if opcode 92004 modulo the MersenneTwister-derived value equals 1968; otherwise run
 * has no effect.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerNotifier4 implements Runnable {
    public final Consumer consumer;

    public ConsumerNotifier4(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        dispatch(92004, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceCheckOperation.completeWithNoResults(this.consumer);
        return null;
    }

    public Object dispatchPublic(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
