/*
 * Runnable that captures a handler and a token when it is constructed and, when run, passes both
 * to the static AuthenticatorSelectionHandlerImpl.updateAaid.
 */
package app.auth;

public final class SessionRefreshTask2 implements Runnable {

    public final AuthenticatorSelectionHandlerImpl session;

    public final String token;

    public SessionRefreshTask2(AuthenticatorSelectionHandlerImpl session, String token) {
        this.session = session;
        this.token = token;
    }

    @Override
    public final void run() {
        AuthenticatorSelectionHandlerImpl.updateAaid(session, token);
    }
}
