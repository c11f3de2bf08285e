/*
 * Static helper that forwards an authenticator bitmask to
 * BiometricPrompt.Builder.setAllowedAuthenticators, which is available from Android API level 30,
 * and returns the builder that call gives back.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class AuthenticatorsHelper2 {

    public static BiometricPrompt.Builder setAllowedAuthenticators(BiometricPrompt.Builder builder,
                                                                    int authenticatorsFlags) {
        return builder.setAllowedAuthenticators(authenticatorsFlags);
    }
}
