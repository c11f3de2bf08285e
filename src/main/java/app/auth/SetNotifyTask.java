/*
 * Runnable that, when run, passes the held consumer and error set to
 * DeviceInfoSyncer.notifySetResult.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class SetNotifyTask implements Runnable {
    public final Consumer listener;
    public final Set errors;

    public SetNotifyTask(Consumer consumer, Set set) {
        this.listener = consumer;
        this.errors = set;
    }

    /**
     * Notifies only when the reduced method code leaves 1968. The set is the same reference given
     * at construction, so changes made to it before run are seen.
     */
    private Object execute(int method, Object... args) {
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceInfoSyncer.notifySetResult(this.listener, this.errors);
        return null;
    }

    @Override
    public final void run() {
        execute(26978, new Object[0]);
    }

    public Object invoke(int method, Object... args) {
        return execute(method, args);
    }
}
