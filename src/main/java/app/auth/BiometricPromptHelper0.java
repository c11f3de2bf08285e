/*
 * Sets the title on a BiometricPrompt.Builder and returns setTitle's result for chaining.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper0 {

    public static BiometricPrompt.Builder setPromptTitle(BiometricPrompt.Builder builder, CharSequence title) {
        return builder.setTitle(title);
    }
}
