/*
 * Wraps a PIN policy check as a Runnable. When run, it passes the policy, the PIN characters and
 * the listener to PinOperations.checkEnrollment.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

public final class PinPolicyTask implements Runnable {
    public final PinPolicy policy;
    /**
     * Stores the caller's array reference, so any change the caller makes before run() is what
     * gets checked.
     */
    public final char[] pin;
    public final PostedValueHolder listener;

    public PinPolicyTask(PinPolicy policy, char[] pin, PostedValueHolder listener) {
        this.policy = policy;
        this.pin = pin;
        this.listener = listener;
    }

    @Override
    public final void run() {
        dispatch(152028);
    }

    private Object dispatch(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (branch != 1968) {
            return null;
        }
        PinOperations.checkEnrollment(policy, pin, listener);
        return null;
    }

    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }
}
