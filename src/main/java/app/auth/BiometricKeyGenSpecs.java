/*
 * Sets whether keys generated from this spec are invalidated when new biometrics are enrolled, and
 * returns the same builder so calls can be chained.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class BiometricKeyGenSpecs {

    public static KeyGenParameterSpec.Builder withBiometricInvalidation(KeyGenParameterSpec.Builder builder, boolean enabled) {
        return builder.setInvalidatedByBiometricEnrollment(enabled);
    }
}
