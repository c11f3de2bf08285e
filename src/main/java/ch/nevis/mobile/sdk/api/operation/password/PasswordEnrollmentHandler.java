/*
 * Enroller's reply: the new password as a char array, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.password;

public interface PasswordEnrollmentHandler {
    void password(char[] password);

    void cancel();
}
