/*
 * Same shape as the biometric handler, but it takes device-passcode prompt options.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface DevicePasscodeUserVerificationHandler {
    OsAuthenticationListenHandler listenForOsCredentials(DevicePasscodePromptOptions promptOptions);

    void cancel();
}
