/*
 * Configuration lookup whose getConfig returns null for any authenticator passed.
 */
package app.auth;

public class AuthenticatorConfigs {
    public static Object getConfig(BiometricAuthenticator p0) {
        return null;
    }
}
