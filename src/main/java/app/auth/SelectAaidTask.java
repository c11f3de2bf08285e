/*
 * Runnable that captures a selection handler and an aaid string. When run, it passes both to the
 * static AuthenticatorSelectionHandlerImpl.updateAaid, on whichever thread executes it.
 */
package app.auth;

public class SelectAaidTask implements Runnable {
    private final AuthenticatorSelectionHandlerImpl handler;
    private final String aaid;

    public SelectAaidTask(AuthenticatorSelectionHandlerImpl p0, String p1) {
        this.handler = p0;
        this.aaid = p1;
    }

    @Override
    public void run() {
        AuthenticatorSelectionHandlerImpl.updateAaid(this.handler, this.aaid);
    }
}
