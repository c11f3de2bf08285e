/*
 * Configures one authentication through chained setters and runs it with execute() from Operation.
 * The caller names the user, may pass a session, picks an authenticator through the selector, and
 * supplies a verifier for each authenticator kind it allows: PIN, password, biometric, device
 * passcode or fingerprint. Success hands an AuthorizationProvider to onSuccess, failure an
 * AuthenticationError to onError.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface Authentication extends HttpOperation<Authentication> {
    Authentication username(String username);

    Authentication sessionProvider(SessionProvider sessionProvider);

    /**
     * Governs retries while obtaining the authorization provider, not the whole operation.
     */
    Authentication retryPolicyObtainingAuthorizationProvider(RetryPolicy retryPolicy);

    Authentication authenticatorSelector(AuthenticatorSelector authenticatorSelector);

    Authentication pinUserVerifier(PinUserVerifier pinUserVerifier);

    Authentication passwordUserVerifier(PasswordUserVerifier passwordUserVerifier);

    Authentication biometricUserVerifier(BiometricUserVerifier biometricUserVerifier);

    Authentication devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    Authentication fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier);

    /**
     * The AuthorizationProvider received here can be passed on to Registration or Deregistration.
     */
    Authentication onSuccess(Consumer<AuthorizationProvider> onSuccess);

    Authentication onError(Consumer<AuthenticationError> onError);
}
