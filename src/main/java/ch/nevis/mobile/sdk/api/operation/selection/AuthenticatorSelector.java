/*
 * Callback that picks an authenticator and replies through its handler.
 */
package ch.nevis.mobile.sdk.api.operation.selection;

public interface AuthenticatorSelector {
    void selectAuthenticator(AuthenticatorSelectionContext context, AuthenticatorSelectionHandler handler);
}
