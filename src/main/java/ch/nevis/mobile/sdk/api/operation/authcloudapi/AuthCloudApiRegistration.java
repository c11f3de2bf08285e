/*
 * Declares a chained builder for a registration operation: each setter returns the same interface
 * type, so calls can be chained. It takes an enroll response string, an app link URI, device
 * information, an authenticator selector, PIN and password enrollers, three user verifiers, and
 * three boolean flags. Success is reported through a Runnable and failure through a Consumer of
 * AuthCloudApiError.
 */
package ch.nevis.mobile.sdk.api.operation.authcloudapi;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface AuthCloudApiRegistration extends HttpOperation<AuthCloudApiRegistration> {
    AuthCloudApiRegistration enrollResponse(String enrollResponse);

    AuthCloudApiRegistration appLinkUri(String appLinkUri);

    AuthCloudApiRegistration deviceInformation(DeviceInformation deviceInformation);

    AuthCloudApiRegistration authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    AuthCloudApiRegistration pinEnroller(PinEnroller pinEnroller);

    AuthCloudApiRegistration passwordEnroller(PasswordEnroller passwordEnroller);

    AuthCloudApiRegistration biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    AuthCloudApiRegistration devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    AuthCloudApiRegistration fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    AuthCloudApiRegistration allowClass2Sensors(boolean allowClass2Sensors);

    AuthCloudApiRegistration allowDevicePasscodeAsFallback(boolean allowDevicePasscodeAsFallback);

    AuthCloudApiRegistration invalidateOnNewOsBiometrics(boolean invalidateOnNewOsBiometrics);

    /**
     * A Runnable carries no value, so a successful registration hands the caller nothing back,
     * unlike OutOfBandAuthentication, whose success consumer receives an AuthorizationProvider.
     */
    AuthCloudApiRegistration onSuccess(Runnable onSuccess);

    AuthCloudApiRegistration onError(Consumer<AuthCloudApiError> onError);
}
