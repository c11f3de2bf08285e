/*
 * listenForOsCredentials takes no prompt options here, unlike in the biometric handler.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface FingerprintUserVerificationHandler {
    OsAuthenticationListenHandler listenForOsCredentials();

    void cancel();
}
