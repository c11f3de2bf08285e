/*
 * Casts an untyped object to the Android BiometricManager. An object of another type throws
 * ClassCastException.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricCaster {

    public static BiometricManager asBiometricManager(Object biometricManager) {
        return (BiometricManager) biometricManager;
    }
}
