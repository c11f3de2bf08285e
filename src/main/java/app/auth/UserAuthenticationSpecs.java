/*
 * Sets whether use of an Android keystore key requires user authentication, returning the same
 * builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class UserAuthenticationSpecs {
    public static KeyGenParameterSpec.Builder configureUserAuthentication(KeyGenParameterSpec.Builder builder, boolean z) {
        return builder.setUserAuthenticationRequired(z);
    }
}
