/*
 * Builder whose constructor accepts a RegistrationAuthenticator but keeps nothing from it.
 */
package app.auth;

public class AuthenticatorCopyBuilder {
    public AuthenticatorCopyBuilder(RegistrationAuthenticator p0) {
    }
}
