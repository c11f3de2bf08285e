/*
 * Builds the BiometricPrompt from the given builder and returns it unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public class PromptBuildHelper {
    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder p0) {
        return p0.build();
    }
}
