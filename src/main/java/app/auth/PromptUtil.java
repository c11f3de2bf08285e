/*
 * Sets the description directly on the BiometricPrompt builder and returns nothing.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public class PromptUtil {
    public static void withDescription(BiometricPrompt.Builder p0, CharSequence p1) {
        p0.setDescription(p1);
    }
}
