/*
 * Enroller's reply: the new PIN as a char array, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

public interface PinEnrollmentHandler {
    void pin(char[] pin);

    void cancel();
}
