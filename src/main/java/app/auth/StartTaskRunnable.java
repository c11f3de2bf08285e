/*
 * Wraps one PasswordChangeSession so that running this Runnable calls
 * PasswordChangeSession.cancelSession on it. The call goes through a dispatcher keyed by a fixed
 * op code.
 */
package app.auth;

public final class StartTaskRunnable implements Runnable {
    public final PasswordChangeSession task;

    public StartTaskRunnable(PasswordChangeSession session) {
        this.task = session;
    }

    @Override
    public final void run() {
        runTask(14473);
    }

    private Object runTask(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        // Only the remainder 1968 cancels the session; any other remainder makes run do nothing.
        switch (branch) {
            case 1968:
                PasswordChangeSession.cancelSession(this.task);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }
}
