/*
 * Runnable that, when run, passes the NullPointerException captured at construction to
 * AuthHelper.reportFailure.
 */
package app.auth;

public final class ExceptionReporter implements Runnable {
    public final NullPointerException exception;

    public ExceptionReporter(NullPointerException nullPointerException) {
        this.exception = nullPointerException;
    }

    @Override
    public final void run() {
        AuthHelper.reportFailure(this.exception);
    }
}
