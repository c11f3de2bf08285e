/*
 * Turns a BiometricAuthenticator into its AttestationKind by asking
 * AuthenticatorRegistry2.configFor.
 */
package app.auth;

public class AttestationKindTransformer implements Transformer<BiometricAuthenticator, AttestationKind> {
    @Override
    public AttestationKind map(BiometricAuthenticator authenticator) {
        return AuthenticatorRegistry2.configFor(authenticator);
    }
}
