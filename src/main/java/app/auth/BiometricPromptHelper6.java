/*
 * Wraps BiometricPrompt.Builder.build() in a static call that returns the built prompt.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper6 {
    public static BiometricPrompt build(BiometricPrompt.Builder builder) {
        return builder.build();
    }
}
