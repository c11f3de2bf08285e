/*
 * Casts any object to BiometricManager; a mismatched type throws ClassCastException.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricManagerCompat {

    public static BiometricManager asBiometricManager(Object m) {
        return (BiometricManager) m;
    }
}
