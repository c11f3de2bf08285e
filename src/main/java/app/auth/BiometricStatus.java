package app.auth;

import android.hardware.biometrics.BiometricManager;

/**
 * Small wrapper around BiometricManager.
 */
public final class BiometricStatus {

    /**
     * Wraps BiometricManager#canAuthenticate().
     */
    public static int queryAuthStatus(BiometricManager manager) {
        return manager.canAuthenticate();
    }
}
