/*
 * passwordPolicy() defaults to a PasswordPolicy whose inherited validators always accept, unless
 * an implementer overrides it.
 */
package ch.nevis.mobile.sdk.api.operation.password;

public interface PasswordChanger {
    void changePassword(PasswordChangeContext context, PasswordChangeHandler handler);

    default PasswordPolicy passwordPolicy() {
        return new PasswordPolicy() {
        };
    }
}
