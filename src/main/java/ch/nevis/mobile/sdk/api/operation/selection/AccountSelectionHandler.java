/*
 * Selector's reply: pick an account by username, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.selection;

public interface AccountSelectionHandler {
    void username(String username);

    void cancel();
}
