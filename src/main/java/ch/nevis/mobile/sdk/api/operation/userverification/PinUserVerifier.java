/*
 * PIN verifier callback, plus onValidCredentialsProvided.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface PinUserVerifier {
    void verifyPin(PinUserVerificationContext context, PinUserVerificationHandler handler);

    void onValidCredentialsProvided();
}
