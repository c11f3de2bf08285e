/*
 * Static helpers over Android's BiometricPrompt: they create a builder, set its description, and
 * forward an error to a callback, each returning whatever the wrapped call returns.
 */
package app.auth;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper {
    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void noOp() {}

    /**
     * Calls the callback on the calling thread, so a null callback throws NullPointerException.
     */
    public static void notifyAuthenticationError(BiometricPrompt.AuthenticationCallback callback, int errorCode, CharSequence errorString) {
        callback.onAuthenticationError(errorCode, errorString);
    }

    public static BiometricPrompt.Builder withDescription(BiometricPrompt.Builder builder, CharSequence description) {
        return builder.setDescription(description);
    }
}
