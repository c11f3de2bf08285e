/*
 * Start listening with the given prompt options and get a listen handle back, or cancel.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface BiometricUserVerificationHandler {
    OsAuthenticationListenHandler listenForOsCredentials(BiometricPromptOptions promptOptions);

    void cancel();
}
