/*
 * Fingerprint verifier callback, plus onValidCredentialsProvided, matching the other verifiers.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface FingerprintUserVerifier {
    void verifyFingerprint(FingerprintUserVerificationContext context, FingerprintUserVerificationHandler handler);

    void onValidCredentialsProvided();
}
