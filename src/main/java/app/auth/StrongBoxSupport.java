package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxSupport {
   public static KeyGenParameterSpec.Builder withStrongBox(KeyGenParameterSpec.Builder builder, boolean strongBoxBacked) {
      return builder.setIsStrongBoxBacked(strongBoxBacked);
   }
}
