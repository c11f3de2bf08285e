/*
 * Same shape as PasswordChanger, plus onValidCredentialsProvided; its default policy accepts every
 * password.
 */
package ch.nevis.mobile.sdk.api.operation.password;

public interface PasswordEnroller {
    void enrollPassword(PasswordEnrollmentContext context, PasswordEnrollmentHandler handler);

    default PasswordPolicy passwordPolicy() {
        return new PasswordPolicy() {
        };
    }

    void onValidCredentialsProvided();
}
