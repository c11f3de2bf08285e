/*
 * A Runnable that, when run, passes its stored PIN policy, PIN characters and callback to
 * PinOperations.checkPinChange. run sends a fixed selector to the private dispatchImpl, which does
 * the work only when the selector's remainder against the MersenneTwister-derived divisor is 1968.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

public final class PinPolicyTask2 implements Runnable {

    public final PinPolicy policy;
    /**
     * The char array is held by reference, so changes the caller makes to it before run executes
     * are seen by the check.
     */
    public final char[] pin;
    public final PostedValueHolder callback;

    public PinPolicyTask2(PinPolicy policy, char[] pin, PostedValueHolder callback) {
        this.policy = policy;
        this.pin = pin;
        this.callback = callback;
    }

    // Routes a call by the selector's remainder against a runtime key.
    private Object dispatchImpl(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        // The result goes to the callback, not back through run; dispatchImpl always returns null.
        PinOperations.checkPinChange(policy, pin, callback);
        return null;
    }

    @Override
    public final void run() {
        dispatchImpl(167034);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
