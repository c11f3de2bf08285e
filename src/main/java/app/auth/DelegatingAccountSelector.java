/*
 * Adapts an OutOfBandAuthOperation to the SDK's AccountSelector interface by forwarding each
 * selectAccount call, together with its owning operation, to the static
 * OutOfBandAuthOperation.runSelectAccount.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;

final class DelegatingAccountSelector implements AccountSelector {
    private final OutOfBandAuthOperation owner;

    DelegatingAccountSelector(OutOfBandAuthOperation owner) {
        this.owner = owner;
    }

    @Override
    public void selectAccount(AccountSelectionContext context, AccountSelectionHandler handler) {
        OutOfBandAuthOperation.runSelectAccount(owner, context, handler);
    }
}
