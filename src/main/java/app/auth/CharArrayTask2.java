/*
 * A Runnable that, when run, passes its stored handler and character array to
 * PasswordVerificationHandler.processPassword, but only when the call code's remainder under the
 * shared run-time divisor is 1968; otherwise it does nothing.
 */
package app.auth;

public final class CharArrayTask2 implements Runnable {
    public final PasswordVerificationHandler handler;
    /**
     * Kept by reference, so any change the caller makes to the array before the task runs is what
     * gets processed.
     */
    public final char[] chars;

    public CharArrayTask2(PasswordVerificationHandler passwordVerificationHandler, char[] cArr) {
        this.handler = passwordVerificationHandler;
        this.chars = cArr;
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch(int i, Object... objArr) {
        if (i % (MersenneTwister.nextInt() ^ -245453549) != 1968) {
            return null;
        }
        PasswordVerificationHandler.processPassword(this.handler, this.chars);
        return null;
    }

    @Override
    public final void run() {
        dispatch(66994, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
