/*
 * Unchecked casts to KeyInfo from an Object or a KeySpec. A wrong type throws ClassCastException,
 * and null passes through as null.
 */
package app.auth;

import android.security.keystore.KeyInfo;

import java.security.spec.KeySpec;

public final class KeyInfoCasts {

  public static KeyInfo m(Object object) {
    return (KeyInfo) object;
  }

    public static KeyInfo cast(KeySpec keySpec) {
        return (KeyInfo) keySpec;
    }
}
