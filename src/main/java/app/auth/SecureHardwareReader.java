package app.auth;

import android.security.keystore.KeyInfo;

public class SecureHardwareReader {
    public static boolean isInsideSecureHardware(KeyInfo p0) {
        return p0.isInsideSecureHardware();
    }
}
