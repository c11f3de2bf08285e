/*
 * Runnable that, when run, sends a fixed command to a private dispatcher, which marks the held
 * enrollment session cancelled only when the command's remainder selects that branch.
 */
package app.auth;

public final class CompletionTask implements Runnable {
    public final PasswordEnrollmentSession session;

    public CompletionTask(PasswordEnrollmentSession session) {
        this.session = session;
    }

    private Object dispatch(int command, Object... args) {
        // The divisor is MersenneTwister.nextInt() XOR a constant; any remainder other than 1968
        // returns null and leaves the session untouched.
        if (command % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PasswordEnrollmentSession.markCancelled(session);
        return null;
    }

    @Override
    public final void run() {
        dispatch(224557);
    }

    public Object invoke(int command, Object... args) {
        return dispatch(command, args);
    }
}
