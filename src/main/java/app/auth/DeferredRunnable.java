/*
 * A Runnable that, when run, reports its stored FidoException as a failure of its
 * OutOfBandRegistrationOperation through OutOfBandOperationImpl.notifyFailure. Both values are
 * fixed at construction.
 */
package app.auth;

public final class DeferredRunnable implements Runnable {
    public final OutOfBandRegistrationOperation owner;
    public final FidoException callback;

    public DeferredRunnable(OutOfBandRegistrationOperation owner, FidoException callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object runTask(int code, Object... args) {
        // The failure is reported only for remainder 1968, and every path returns null.
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        } else {
            OutOfBandOperationImpl.notifyFailure(owner, callback);
            return null;
        }
    }

    @Override
    public final void run() {
        runTask(162032);
    }

    public Object dispatch(int code, Object... args) {
        return runTask(code, args);
    }

}
