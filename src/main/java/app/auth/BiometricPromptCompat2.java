/*
 * Passes a BiometricPrompt authentication callback, error code and message unchanged to the
 * helper's m method.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptCompat2 {
    public static void m(BiometricPrompt.AuthenticationCallback callback, int errorCode, CharSequence errorMessage) {
        __$$ExternalSyntheticApiModelOutline1.m(callback, errorCode, errorMessage);
    }
}
