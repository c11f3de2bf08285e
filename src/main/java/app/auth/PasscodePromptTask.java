/*
 * Runnable that applies stored passcode prompt options to a DevicePasscodeVerification through its
 * static applyPromptOptions when run.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

public final class PasscodePromptTask implements Runnable {
    public final DevicePasscodeVerification owner;
    public final DevicePasscodePromptOptions options;

    public PasscodePromptTask(final DevicePasscodeVerification owner, final DevicePasscodePromptOptions options) {
        this.owner = owner;
        this.options = options;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // Only a remainder of 1968 against the runtime divisor performs the call; otherwise run
        // returns without effect, and a zero divisor would throw ArithmeticException.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DevicePasscodeVerification.applyPromptOptions(this.owner, this.options);
        return null;
    }

    @Override
    public final void run() {
        dispatchInstance(142024);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
