/*
 * Declares a chained builder for an authentication that OutOfBandOperation hands out through
 * onAuthentication. It takes an account selector, an authenticator selector and five user
 * verifiers, for PIN, password, biometric, device passcode and fingerprint. Each setter returns
 * the same interface type. Success delivers an AuthorizationProvider to the consumer, and failure
 * delivers an OperationError.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface OutOfBandAuthentication extends HttpOperation<OutOfBandAuthentication> {
    /**
     * Unlike the registration builders, this one takes an account selector, and it takes PIN and
     * password user verifiers where the registration builders take enrollers.
     */
    OutOfBandAuthentication accountSelector(AccountSelector accountSelector);

    OutOfBandAuthentication authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    OutOfBandAuthentication pinUserVerifier(PinUserVerifier pinUserVerifier);

    OutOfBandAuthentication passwordUserVerifier(PasswordUserVerifier passwordUserVerifier);

    OutOfBandAuthentication biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    OutOfBandAuthentication devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    OutOfBandAuthentication fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    OutOfBandAuthentication onSuccess(Consumer<AuthorizationProvider> onSuccess);

    OutOfBandAuthentication onError(Consumer<OperationError> onError);
}
