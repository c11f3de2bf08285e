/*
 * Callback that picks an account and answers through the given handler.
 */
package ch.nevis.mobile.sdk.api.operation.selection;

public interface AccountSelector {
    void selectAccount(AccountSelectionContext context, AccountSelectionHandler handler);
}
