package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public class PromptBuildHelper {
    public static BiometricPrompt buildPrompt(Builder p0) {
        return null;
    }
}
