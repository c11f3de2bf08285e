/*
 * Captures the arguments of a PIN enrollment so it can run later as a Runnable. run() forwards
 * them unchanged to ConsumerNotifier.enrollPinAsync through an op-coded dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PinEnrollTask implements Runnable {
    public final ConsumerNotifier owner;
    public final String username;
    public final PinEnroller enroller;
    public final Runnable onDone;
    public final Consumer onResult;

    public PinEnrollTask(ConsumerNotifier owner, String username, PinEnroller enroller, Runnable onDone, Consumer onResult) {
        this.owner = owner;
        this.username = username;
        this.enroller = enroller;
        this.onDone = onDone;
        this.onResult = onResult;
    }

    @Override
    public final void run() {
        runTask(61992);
    }

    private Object runTask(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        // Any other selector returns without acting, so run() then has no effect.
        if (branch != 1968) {
            return null;
        }
        // The owner is passed explicitly because enrollPinAsync is static, along with the
        // completion and result callbacks.
        ConsumerNotifier.enrollPinAsync(owner, username, enroller, onDone, onResult);
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }
}
