/*
 * Declares a chained builder for a registration reached through OutOfBandOperation.onRegistration.
 * It takes device information, an authenticator selector, PIN and password enrollers, three user
 * verifiers, and boolean flags for class 2 sensors, device passcode fallback and invalidation on
 * new OS biometrics. Each setter returns the same interface type. Success runs a Runnable that
 * receives no value.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface OutOfBandRegistration extends HttpOperation<OutOfBandRegistration> {
    OutOfBandRegistration deviceInformation(DeviceInformation deviceInformation);

    OutOfBandRegistration authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    OutOfBandRegistration pinEnroller(PinEnroller pinEnroller);

    OutOfBandRegistration passwordEnroller(PasswordEnroller passwordEnroller);

    OutOfBandRegistration biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    OutOfBandRegistration devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    OutOfBandRegistration fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    OutOfBandRegistration allowClass2Sensors(boolean allowClass2Sensors);

    OutOfBandRegistration allowDevicePasscodeAsFallback(boolean allowDevicePasscodeAsFallback);

    OutOfBandRegistration invalidateOnNewOsBiometrics(boolean invalidateOnNewOsBiometrics);

    OutOfBandRegistration onSuccess(Runnable onSuccess);

    /**
     * Errors here are the general OperationError, whereas AuthCloudApiRegistration, which has the
     * same setters plus enrollResponse and appLinkUri, reports AuthCloudApiError.
     */
    OutOfBandRegistration onError(Consumer<OperationError> onError);
}
