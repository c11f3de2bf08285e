/*
 * Turns an authentication-failure callback into a call to
 * AuthenticatorSelectionFlow.handlePinOutcome, handing it the flow, selection context and handler
 * fixed at construction. Both accept and dispatch funnel into handleSelection, which does work
 * only when its operation code reduces to the expected remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class AuthenticatorSelectionConsumer implements Consumer {
    public final AuthenticatorSelectionFlow operation;
    public final AuthenticatorSelectionContext context;
    public final AuthenticatorSelectionHandler handler;

    public AuthenticatorSelectionConsumer(AuthenticatorSelectionFlow operation, AuthenticatorSelectionContext context, AuthenticatorSelectionHandler handler) {
        this.operation = operation;
        this.context = context;
        this.handler = handler;
    }

    /**
     * The code is taken modulo a divisor computed from OpcodeMask.nextInt(); every remainder other
     * than 111 returns null and leaves args untouched. On 111, args[0] must be an AuthFailure or
     * the cast throws ClassCastException.
     */
    private Object handleSelection(int op, Object... args) {
        if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 111) {
            return null;
        }
        AuthFailure authFailure = (AuthFailure) args[0];
        AuthenticatorSelectionFlow.handlePinOutcome(this.operation, this.context, this.handler, authFailure);
        return null;
    }

    /**
     * The failure is passed as the single vararg, so it arrives in handleSelection as args[0].
     */
    @Override
    public final void accept(Object authFailure) {
        handleSelection(142668, authFailure);
    }

    public Object dispatch(int op, Object... args) {
        return handleSelection(op, args);
    }
}
