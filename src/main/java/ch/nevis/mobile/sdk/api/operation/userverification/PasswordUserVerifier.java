/*
 * Password verifier callback, plus onValidCredentialsProvided like the other verifiers.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface PasswordUserVerifier {
    void verifyPassword(PasswordUserVerificationContext context, PasswordUserVerificationHandler handler);

    void onValidCredentialsProvided();
}
