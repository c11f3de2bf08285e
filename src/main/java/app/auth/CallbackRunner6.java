/*
 * Runnable that, when run, sends a fixed key through a keyed switch whose only handled case calls
 * DevicePasscodeVerification.signalVerified on the target; dispatch reaches the same switch with
 * any key.
 */
package app.auth;

public final class CallbackRunner6 implements Runnable {
    public final DevicePasscodeVerification target;

    public CallbackRunner6(DevicePasscodeVerification target) {
        this.target = target;
    }

    private Object dispatchRun(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 1968:
                DevicePasscodeVerification.signalVerified(target);
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchRun(204549);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchRun(op, args);
    }
}
