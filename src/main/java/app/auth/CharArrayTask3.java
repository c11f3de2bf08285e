/*
 * Runnable that, when run, passes its char array to PasswordEnrollmentSession.setPassword for the
 * owning session.
 */
package app.auth;

public final class CharArrayTask3 implements Runnable {
    public final PasswordEnrollmentSession owner;
    public final char[] chars;

    public CharArrayTask3(PasswordEnrollmentSession passwordEnrollmentSession, char[] cArr) {
        this.owner = passwordEnrollmentSession;
        // Keeps the caller's array reference rather than a copy, so edits the caller makes before
        // run are what gets passed.
        this.chars = cArr;
    }

    private Object wipeChars(int i, Object... objArr) {
        // Only remainder 1968 makes the call, and other selectors return null.
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PasswordEnrollmentSession.setPassword(this.owner, this.chars);
        return null;
    }

    @Override
    public final void run() {
        wipeChars(124517);
    }

    public Object dispatch(int i, Object... objArr) {
        return wipeChars(i, objArr);
    }
}
