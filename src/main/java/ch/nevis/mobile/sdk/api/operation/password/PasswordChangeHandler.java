/*
 * Lets the changer answer: supply the old and new passwords as char arrays, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.password;

public interface PasswordChangeHandler {
    void passwords(char[] oldPassword, char[] newPassword);

    void cancel();
}
