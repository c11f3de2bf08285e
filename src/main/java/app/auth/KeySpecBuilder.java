/*
 * Finishes an Android KeyGenParameterSpec.Builder by calling build() and returning the spec.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySpecBuilder {
    public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
