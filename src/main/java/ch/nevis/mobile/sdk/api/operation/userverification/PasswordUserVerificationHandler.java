/*
 * Verifier's reply: the entered password as a char array, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface PasswordUserVerificationHandler {
    void verifyPassword(char[] password);

    void cancel();
}
