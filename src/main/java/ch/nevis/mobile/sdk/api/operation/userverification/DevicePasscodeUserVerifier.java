/*
 * Device-passcode verifier callback, plus onValidCredentialsProvided once credentials are
 * provided.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface DevicePasscodeUserVerifier {
    void verifyDevicePasscode(DevicePasscodeUserVerificationContext context, DevicePasscodeUserVerificationHandler handler);

    void onValidCredentialsProvided();
}
