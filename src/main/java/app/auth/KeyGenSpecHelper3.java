/*
 * Thin wrappers over KeyGenParameterSpec.Builder.setUserAuthenticationParameters, whose timeout is
 * in seconds and whose type is a KeyProperties authentication bitmask. The first returns the
 * builder for chaining; the second discards it.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecHelper3 {

    public static KeyGenParameterSpec.Builder setUserAuthenticationParameters(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        return builder.setUserAuthenticationParameters(timeout, type);
    }

    public static void configureAuthParameters(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        builder.setUserAuthenticationParameters(timeout, type);
    }
}
