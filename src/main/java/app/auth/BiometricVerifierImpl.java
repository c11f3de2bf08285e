package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;

/**
 * Stands in when the operation was given no biometric user verifier: reaching it is a state error.
 */
public class BiometricVerifierImpl implements BiometricUserVerifier {
    @Override
    public void verifyBiometric(BiometricUserVerificationContext context, BiometricUserVerificationHandler handler) {
        throw new IllegalStateException();
    }

    @Override
    public void onValidCredentialsProvided() {
        throw new IllegalStateException();
    }
}
