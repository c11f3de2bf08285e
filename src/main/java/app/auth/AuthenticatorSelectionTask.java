/*
 * A Runnable that holds an authenticator selection flow and its handler. Both run and invoke go
 * through runSelection, which reduces the selector modulo a value derived from
 * MersenneTwister.nextInt(). A remainder of 1968 cancels authentication on the stored owner and
 * handler, and any other remainder does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;

public final class AuthenticatorSelectionTask implements Runnable {

    public final AuthenticatorSelectionFlow owner;
    public final AuthenticatorSelectionHandler handler;

    public AuthenticatorSelectionTask(
            AuthenticatorSelectionFlow owner,
            AuthenticatorSelectionHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    private Object runSelection(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                AuthenticatorSelectionFlow.cancelAuthentication(owner, handler);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Which case this fixed selector reaches depends on the generator's output at call time.
        runSelection(34481);
    }

    public Object invoke(int selector, Object... args) {
        return runSelection(selector, args);
    }
}
