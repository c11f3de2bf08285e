/*
 * A Runnable that, when run, passes its session and both char buffers to
 * PasswordChangeSession.setPasswords behind a selector check. invoke exposes the same check to
 * other callers.
 */
package app.auth;

public final class ClearTask
        implements Runnable {

    public final PasswordChangeSession owner;
    public final char[] buffer;

    public final char[] otherBuffer;

    public ClearTask(PasswordChangeSession owner, char[] buffer, char[] otherBuffer) {
        this.owner = owner;
        this.buffer = buffer;
        this.otherBuffer = otherBuffer;
    }

    private Object dispatch(int token, Object... args) {
        // Any token whose reduced value is not 1968 returns null without touching the session or
        // the buffers.
        if (token % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PasswordChangeSession.setPasswords(owner, buffer, otherBuffer);
        return null;
    }

    @Override
    public final void run() {
        dispatch(149527);
    }

    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }
}
