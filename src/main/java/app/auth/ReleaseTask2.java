/*
 * Wraps a UAF operation as a Runnable that, when run, passes the operation to the static
 * user-cancellation notifier.
 */
package app.auth;

public final class ReleaseTask2 implements Runnable {
    public final AbstractUafOperation2 target;

    public ReleaseTask2(AbstractUafOperation2 operation) {
        this.target = operation;
    }

    // Runs the operation selected by the remainder of the code.
    private Object releaseTarget(int code, Object... args) {
        // Other remainders do nothing. run() discards the result, so only the side effect of the
        // matching case matters.
        if (code % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        AbstractUafOperation2.notifyUserCancelled(target);
        return null;
    }

    @Override
    public final void run() {
        releaseTarget(31980);
    }

    public Object dispatch(int code, Object... args) {
        return releaseTarget(code, args);
    }
}
