package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySizeSpecHelper {
  public static KeyGenParameterSpec.Builder setKeySize(KeyGenParameterSpec.Builder builder, int size) {
    return builder.setKeySize(size);
  }
}
