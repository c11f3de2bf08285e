/*
 * Configures registration of a user: username, server URL, authorization, device information,
 * authenticator selection, PIN or password enrollers, and biometric, device passcode or
 * fingerprint verifiers. Three flags shape biometric registration: whether class 2 sensors are
 * allowed, whether the device passcode may serve as a fallback, and whether new OS biometrics
 * invalidate it. execute() from Operation starts it.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;
import java.net.URI;

public interface Registration extends HttpOperation<Registration> {
    Registration username(String username);

    Registration serverUrl(URI serverUrl);

    /**
     * Takes the AuthorizationProvider from an earlier step, such as one an Authentication hands to
     * onSuccess.
     */
    Registration authorizationProvider(AuthorizationProvider authorizationProvider);

    Registration deviceInformation(DeviceInformation deviceInformation);

    Registration authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    Registration pinEnroller(PinEnroller pinEnroller);

    Registration passwordEnroller(PasswordEnroller passwordEnroller);

    Registration biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    Registration devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    Registration fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    Registration allowClass2Sensors(boolean allowClass2Sensors);

    Registration allowDevicePasscodeAsFallback(boolean allowDevicePasscodeAsFallback);

    Registration invalidateOnNewOsBiometrics(boolean invalidateOnNewOsBiometrics);

    /**
     * Takes no value, unlike Authentication's onSuccess, which receives an AuthorizationProvider;
     * failures go to onError as an OperationError.
     */
    Registration onSuccess(Runnable onSuccess);

    Registration onError(Consumer<OperationError> onError);
}
