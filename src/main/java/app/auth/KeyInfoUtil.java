/*
 * Casts any object to Android KeyInfo, throwing ClassCastException when it is of another type.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoUtil {

    public static KeyInfo toKeyInfo(Object keyInfo) {
        return (KeyInfo) keyInfo;
    }
}
