/*
 * A Runnable that, when run, hands its stored PasswordVerificationHandler to
 * PasswordVerificationHandler.markEnteredFor.
 */
package app.auth;

public class CancelTask implements Runnable {
    private final PasswordVerificationHandler handler;

    public CancelTask(PasswordVerificationHandler p0) {
        this.handler = p0;
    }

    @Override
    public void run() {
        PasswordVerificationHandler.markEnteredFor(handler);
    }
}
