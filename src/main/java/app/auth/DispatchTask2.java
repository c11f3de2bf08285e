/*
 * A Runnable that, when run and the computed selector reaches its single branch, passes the stored
 * consumer and both id sets to DeviceCheckOperation.notifyResults; the result is always null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class DispatchTask2 implements Runnable {
    public final Consumer consumer;
    public final Set extraIds;
    public final Set ids;

    public DispatchTask2(Consumer consumer2, Set set, Set set2) {
        this.consumer = consumer2;
        this.ids = set;
        this.extraIds = set2;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int i, Object[] os) {
        // Any code whose reduced value is not 1968 does nothing.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceCheckOperation.notifyResults(this.consumer, this.ids, this.extraIds);
        return null;
    }

    @Override
    public final void run() {
        dispatch(16974, new Object[0]);
    }
}
