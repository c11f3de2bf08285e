/*
 * Adds a negative button to a BiometricPrompt builder through one static call that returns the
 * builder, so callers can keep chaining settings on it.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public final class BiometricPromptCompat {
    public static BiometricPrompt.Builder withNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, executor, listener);
    }
}
