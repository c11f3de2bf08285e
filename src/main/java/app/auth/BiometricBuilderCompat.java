/*
 * Returns the given Android biometric prompt builder after setting its allowed authenticators to
 * the passed bit mask.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricBuilderCompat {
    public static BiometricPrompt.Builder applyAuthenticators(BiometricPrompt.Builder builder, int i) {
        return builder.setAllowedAuthenticators(i);
    }
}
