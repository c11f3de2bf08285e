/*
 * Builds the given KeyGenParameterSpec.Builder and returns the resulting spec.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public class KeySpecFactory {
    public static KeyGenParameterSpec build(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
