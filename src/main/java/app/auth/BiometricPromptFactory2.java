/*
 * Builds a BiometricPrompt from a Builder the caller has already configured.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptFactory2 {

    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder builder) {
        return builder.build();
    }

}
