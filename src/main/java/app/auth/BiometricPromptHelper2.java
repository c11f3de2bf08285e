package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper2 {

    public static BiometricPrompt.Builder withAllowedAuthenticators(BiometricPrompt.Builder builder,
                                                                    int authenticatorsFlags) {
        return builder.setAllowedAuthenticators(authenticatorsFlags);
    }
}
