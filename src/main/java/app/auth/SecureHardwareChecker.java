/*
 * Static helper that forwards to the Android KeyInfo check for whether a key lives inside secure
 * hardware.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class SecureHardwareChecker {
    public static boolean isInsideSecureHardware(KeyInfo keyInfo) {
        return keyInfo.isInsideSecureHardware();
    }
}
