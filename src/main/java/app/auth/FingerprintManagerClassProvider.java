/*
 * Supplies the FingerprintManager class object that FingerprintSupport uses to look up the
 * fingerprint system service.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Provider for the FingerprintManager class.
 */
public final class FingerprintManagerClassProvider {

    public static Class getFingerprintManagerClass() {
        return FingerprintManager.class;
    }
}
