/*
 * Passes the authenticator flags straight to BiometricManager.canAuthenticate and returns its
 * status code unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricAuthHelper
{
    public static int canAuthenticate(final BiometricManager manager, final int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
