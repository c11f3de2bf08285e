/*
 * Builds the prompt from a builder that the caller configured beforehand.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper3 {

    public static BiometricPrompt buildPrompt(final BiometricPrompt.Builder builder) {
        return builder.build();
    }
}
