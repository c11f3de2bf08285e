/*
 * Returns the Class object for Android's keystore KeyInfo type.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoProvider {
  public static Class keyInfoClass() {
    return KeyInfo.class;
  }
}
