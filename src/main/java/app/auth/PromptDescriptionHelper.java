/*
 * Sets the description text on a BiometricPrompt builder; the builder's return value is dropped.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public class PromptDescriptionHelper {
    public static void setDescription(BiometricPrompt.Builder p0, CharSequence p1) {
        p0.setDescription(p1);
    }
}
