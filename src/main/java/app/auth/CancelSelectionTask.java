/*
 * A Runnable that, when run, passes the handler given at construction to
 * AuthenticatorSelectionHandlerImpl.cancelOf.
 */
package app.auth;

public class CancelSelectionTask implements Runnable {
    private final AuthenticatorSelectionHandlerImpl handler;

    public CancelSelectionTask(AuthenticatorSelectionHandlerImpl p0) {
        this.handler = p0;
    }

    @Override
    public void run() {
        AuthenticatorSelectionHandlerImpl.cancelOf(this.handler);
    }
}
