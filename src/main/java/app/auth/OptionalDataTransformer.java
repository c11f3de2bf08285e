/*
 * Transformer that wraps a biometric authenticator in an Optional by delegating to
 * AuthenticatorRegistry2.optionalOf.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class OptionalDataTransformer implements Transformer<BiometricAuthenticator, Optional> {
    @Override
    public Optional map(BiometricAuthenticator authenticator) {
        return AuthenticatorRegistry2.optionalOf(authenticator);
    }
}
