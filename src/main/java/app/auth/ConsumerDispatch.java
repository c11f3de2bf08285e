/*
 * Wraps a Consumer as a Runnable; running it, or calling dispatch with a matching key, passes the
 * consumer to DeviceCheckOperation.completeEmpty.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerDispatch implements Runnable {
    public final Consumer consumer;

    public ConsumerDispatch(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        DeviceCheckOperation.completeEmpty(consumer);
    }

    // Invokes a member by its numeric id.
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from MersenneTwister.nextInt(). Only a
        // remainder of 1968 triggers the call, and null is returned either way.
        if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceCheckOperation.completeEmpty(consumer);
        return null;
    }
}
