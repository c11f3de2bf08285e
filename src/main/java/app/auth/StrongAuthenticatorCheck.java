package app.auth;

import android.hardware.biometrics.BiometricManager;

public class StrongAuthenticatorCheck {
    public static Object canAuthenticate(BiometricManager p0, int p1) {
        return p0.canAuthenticate(p1);
    }
}
