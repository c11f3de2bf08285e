/*
 * Marks a KeyGenParameterSpec builder as StrongBox-backed or not, according to the flag, and
 * returns the same builder so calls can be chained.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxKeySpecs {
  public static KeyGenParameterSpec.Builder setStrongBoxBacked(
      KeyGenParameterSpec.Builder builder,
      boolean flag) {
    return builder.setIsStrongBoxBacked(flag);
  }
}
