/*
 * Returns BiometricManager.canAuthenticate for the given authenticator mask, passing the platform
 * status code through unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricHelper {

    public static int getAuthenticatorStatus(BiometricManager biometric, int i) {
        return biometric.canAuthenticate(i);
    }
}
