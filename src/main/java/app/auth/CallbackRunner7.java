/*
 * Captures a Consumer and an OutOfBandException so they can be handed later to
 * OutOfBandOperationImpl.postResult from run. The handoff goes through runTask, whose only case
 * makes that call; the case is chosen at run time from the selector modulo a
 * MersenneTwister-derived value, and any other case does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class CallbackRunner7 implements Runnable {
    public final Consumer request;
    public final OutOfBandException error;

    public CallbackRunner7(Consumer consumer, OutOfBandException error) {
        request = consumer;
        this.error = error;
    }

    private Object runTask(int a, Object... v) {
        Object instance_var = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                OutOfBandOperationImpl.postResult(request, error);
                break;
        }
        return instance_var;
    }

    @Override
    public final void run() {
        runTask(97006);
    }

    public Object invoke(int a, Object... v) {
        return runTask(a, v);
    }
}
