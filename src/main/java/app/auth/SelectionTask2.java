/*
 * Runnable that carries an authentication operation config, a selection context and a selection
 * handler. When run, it asks AuthenticationOperation to select an authenticator with those three.
 * run goes through a dispatcher that acts only when the selector modulo a MersenneTwister-derived
 * divisor is 1968; otherwise nothing happens.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;

public final class SelectionTask2 implements Runnable {

    /**
     * Public final fields, set once in the constructor, so a queued task runs later with the
     * values it was built with.
     */
    public final AuthenticationOperationConfig operation;

    public final AuthenticatorSelectionContext context;

    public final AuthenticatorSelectionHandlerImpl callback;

    public SelectionTask2(
            AuthenticationOperationConfig operationConfig,
            AuthenticatorSelectionContext context,
            AuthenticatorSelectionHandlerImpl callback) {
        this.operation = operationConfig;
        this.context = context;
        this.callback = callback;
    }

    private Object dispatch(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        // Any exception from the selection propagates out of run, and null is returned because run
        // has no result.
        AuthenticationOperation.selectAuthenticatorTo(operation, context, callback);
        return null;
    }

    @Override
    public final void run() {
        dispatch(56990);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
