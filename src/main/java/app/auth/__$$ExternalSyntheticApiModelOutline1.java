/*
 * Forwards an error code and message to a biometric prompt callback's onAuthenticationError
 * through one static call.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class __$$ExternalSyntheticApiModelOutline1 {
    public static void m(BiometricPrompt.AuthenticationCallback callback, int errorCode, CharSequence errorMessage) {
        callback.onAuthenticationError(errorCode, errorMessage);
    }
}
