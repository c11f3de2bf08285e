package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoCasts {

  public static KeyInfo m(Object object) {
    return (KeyInfo) object;
  }

    public static Object cast(KeySpec p0) {
        return null;
    }
}
