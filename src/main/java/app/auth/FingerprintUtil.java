/*
 * Reports whether the given FingerprintManager has any enrolled fingerprints.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintUtil {
    public static boolean isFingerprintEnrolled(FingerprintManager fingerprintManager) {
        return fingerprintManager.hasEnrolledFingerprints();
    }
}
