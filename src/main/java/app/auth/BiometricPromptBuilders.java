/*
 * Static helper that applies a description to a BiometricPrompt builder and returns the
 * setDescription result.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptBuilders {
    public static BiometricPrompt.Builder withDescription(BiometricPrompt.Builder builder, CharSequence description) {
        return builder.setDescription(description);
    }
}
