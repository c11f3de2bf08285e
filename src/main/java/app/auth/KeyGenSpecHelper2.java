/*
 * Sets the user-authentication-required flag on a key generation spec builder and returns that
 * builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecHelper2 {
   public static KeyGenParameterSpec.Builder setUserAuthRequired(KeyGenParameterSpec.Builder builder, boolean required) {
      return builder.setUserAuthenticationRequired(required);
   }
}
