/*
 * Static helper that finishes a KeyGenParameterSpec.Builder and returns the built spec.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilders3 {
    public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
