/*
 * Callback that receives either a FidoException event or a plain text message.
 */
package app.auth;

public interface StatusCallback {
    void onEvent(FidoException exception);
    void onMessage(String message);
}
