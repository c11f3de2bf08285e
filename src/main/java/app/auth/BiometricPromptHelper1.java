/*
 * Does the same as BiometricPromptHelper0: applies setTitle and returns the resulting builder.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper1 {
	public static BiometricPrompt.Builder setPromptTitle(BiometricPrompt.Builder builder, CharSequence charSequence) {
		return builder.setTitle(charSequence);
	}
}
