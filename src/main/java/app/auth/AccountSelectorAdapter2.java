/*
 * Adapts an OutOfBandAuthOperation to the SDK's AccountSelector callback. selectAccount sends its
 * context and handler through dispatch, whose single case passes them, with the stored delegate,
 * to OutOfBandAuthOperation.runSelectAccount.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;

public final class AccountSelectorAdapter2 implements AccountSelector {
    public final OutOfBandAuthOperation delegate;

    public AccountSelectorAdapter2(OutOfBandAuthOperation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void selectAccount(AccountSelectionContext accountSelectionContext, AccountSelectionHandler accountSelectionHandler) {
        // dispatch reduces the opcode modulo a runtime value. Only a selector of 1985 reaches the
        // forwarding call; any other selector returns null and the handler is never called.
        dispatch(177055, accountSelectionContext, accountSelectionHandler);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 1985:
                OutOfBandAuthOperation.runSelectAccount(this.delegate, (AccountSelectionContext) objArr[0], (AccountSelectionHandler) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Opens the same routing to callers that supply their own opcode and argument array, in
     * context-then-handler order.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
