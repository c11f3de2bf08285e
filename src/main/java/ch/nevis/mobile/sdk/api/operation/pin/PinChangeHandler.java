/*
 * Changer's reply: the old and new PINs as char arrays, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

public interface PinChangeHandler {
    void pins(char[] oldPin, char[] newPin);

    void cancel();
}
