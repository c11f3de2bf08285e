/*
 * Passes the given authenticator flags straight to the platform BiometricManager and returns the
 * status code it reports.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricHelper2 {
    public static int canAuthenticate(BiometricManager biometricManager, int flags) {
        return biometricManager.canAuthenticate(flags);
    }
}
