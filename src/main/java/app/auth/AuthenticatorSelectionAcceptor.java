/*
 * Consumer that keeps an authenticator selection flow, its selection context and its handler. On
 * accept, it passes the received AuthFailure together with all three to
 * AuthenticatorSelectionFlow.handleOutcome.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class AuthenticatorSelectionAcceptor implements Consumer {
    public final AuthenticatorSelectionContext context;
    public final AuthenticatorSelectionFlow owner;
    public final AuthenticatorSelectionHandler handler;

    public AuthenticatorSelectionAcceptor(AuthenticatorSelectionFlow authenticatorSelectionFlow, AuthenticatorSelectionContext authenticatorSelectionContext, AuthenticatorSelectionHandler authenticatorSelectionHandler) {
        this.owner = authenticatorSelectionFlow;
        this.context = authenticatorSelectionContext;
        this.handler = authenticatorSelectionHandler;
    }

    /**
     * Acts only when the method code, reduced modulo the MersenneTwister-derived value, leaves
     * 111. The first argument is cast to AuthFailure, so an argument of another type throws
     * ClassCastException. The result is always null.
     */
    private Object handle(int method, Object... args) {
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) {
            return null;
        }
        Object obj = args[0];
        AuthenticatorSelectionFlow.handleOutcome(this.owner, this.context, this.handler, (AuthFailure) obj);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        handle(30123, obj);
    }

    public Object invoke(int method, Object... args) {
        return handle(method, args);
    }
}
