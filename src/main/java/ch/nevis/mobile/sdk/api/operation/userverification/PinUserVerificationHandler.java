/*
 * Verifier's reply: the entered PIN as a char array, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface PinUserVerificationHandler {
    void verifyPin(char[] pin);

    void cancel();
}
