/*
 * Maps a BiometricAuthenticator to its version number through the Transformer interface.
 */
package app.auth;

public class AuthenticatorIntTransformer implements Transformer<BiometricAuthenticator, Integer> {
    @Override
    public Integer map(BiometricAuthenticator authenticator) {
        return authenticator.getVersion();
    }
}
