/*
 * Forwards an error code and message straight to the given BiometricPrompt callback's
 * onAuthenticationError.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCallbackBridge {

    public static void notifyError(BiometricPrompt.AuthenticationCallback cb, int errorCode, CharSequence errString) {
        cb.onAuthenticationError(errorCode, errString);
    }
}
