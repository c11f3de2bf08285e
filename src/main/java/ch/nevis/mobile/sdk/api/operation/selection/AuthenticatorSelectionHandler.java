/*
 * Selector's reply: the chosen authenticator's AAID, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.selection;

public interface AuthenticatorSelectionHandler {
    void aaid(String aaid);

    void cancel();
}
