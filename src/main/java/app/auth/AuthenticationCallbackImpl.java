package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

/**
 * Hands the outcome of a biometric prompt to the verification callbacks while the authenticator listens.
 */
public class AuthenticationCallbackImpl extends BiometricPrompt.AuthenticationCallback {

    private final BiometricPromptAuthenticator authenticator;
    private final VerificationCallbacks callback;
    private final BiometricPrompt.CryptoObject cryptoObject;

    public AuthenticationCallbackImpl(BiometricPromptAuthenticator authenticator, VerificationCallbacks callback, BiometricPrompt.CryptoObject cryptoObject) {
        this.authenticator = authenticator;
        this.callback = callback;
        this.cryptoObject = cryptoObject;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errorString) {
        super.onAuthenticationError(errorCode, errorString);
        if (!BiometricPromptAuthenticator.listening(authenticator)) {
            return;
        }
        switch (errorCode) {
            case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
            case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
                callback.onCancelled();
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
                callback.onCompleted(); // ends the operation with the user-lockout status
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
                callback.reset();
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT:
                callback.onCancelled(); // ends the operation with the user-not-responsive status
                break;
            default:
                callback.onStarted(AuthStatusResult.ofError(errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS
                        ? AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_ENROLLED
                        : AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED, String.valueOf(errorString)));
                break;
        }
        authenticator.onSuccess();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (!BiometricPromptAuthenticator.listening(authenticator)) {
            return;
        }
        BiometricPrompt.CryptoObject resultCryptoObject = result.getCryptoObject();
        if (resultCryptoObject != cryptoObject) {
            throw new IllegalStateException();
        }
        callback.onSigned(resultCryptoObject == null ? null : resultCryptoObject.getSignature());
        authenticator.onSuccess();
    }
}
