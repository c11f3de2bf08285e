/*
 * Adapts AuthenticatorSelectionFlow to the SDK's AuthenticatorSelector callback: each
 * selectAuthenticator call forwards its selection context and handler, together with the wrapped
 * flow, to the static AuthenticatorSelectionFlow.selectAuthenticator.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;

public final class SelectorBridge implements AuthenticatorSelector {
    public final AuthenticatorSelectionFlow delegate;

    public SelectorBridge(AuthenticatorSelectionFlow authenticatorSelectionFlow) {
        this.delegate = authenticatorSelectionFlow;
    }

    private Object selectInternal(int i, Object... objArr) {
        // Only remainder 1986 forwards the call; the interface method supplies code 52006 and the
        // arguments in context, handler order, which the casts below rely on.
        if (i % (DispatchKey.value() ^ 0xF15EAD13) != 1986) {
            return null;
        }
        AuthenticatorSelectionFlow.selectAuthenticator(this.delegate, (AuthenticatorSelectionContext) objArr[0], (AuthenticatorSelectionHandler) objArr[1]);
        return null;
    }

    public Object verb(int i, Object... objArr) {
        return selectInternal(i, objArr);
    }

    @Override // ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector
    public final void selectAuthenticator(AuthenticatorSelectionContext authenticatorSelectionContext, AuthenticatorSelectionHandler authenticatorSelectionHandler) {
        selectInternal(52006, authenticatorSelectionContext, authenticatorSelectionHandler);
    }
}
