/*
 * Hands out whatever PasswordChangeError2.getInstance returns, typed as Object.
 */
package app.auth;

public class DeniedPasswordChangeError {
    public static Object create() {
        return PasswordChangeError2.getInstance();
    }
}
