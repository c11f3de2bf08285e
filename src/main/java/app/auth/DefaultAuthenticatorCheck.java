package app.auth;

import android.hardware.biometrics.BiometricManager;

public class DefaultAuthenticatorCheck {
    public static Object canAuthenticate(BiometricManager p0) {
        return p0.canAuthenticate();
    }
}
