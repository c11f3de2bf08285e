/*
 * Sets whether an Android keystore key is invalidated when new biometrics are enrolled, returning
 * the same builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class BiometricKeySpecs {
    public static KeyGenParameterSpec.Builder configureBiometricInvalidation(KeyGenParameterSpec.Builder builder, boolean z) {
        return builder.setInvalidatedByBiometricEnrollment(z);
    }
}
