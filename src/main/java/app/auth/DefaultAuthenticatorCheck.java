package app.auth;

import android.hardware.biometrics.BiometricManager;

public class DefaultAuthenticatorCheck {
    public static Object canAuthenticate(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}
