/*
 * Exposes the Android keystore KeyInfo class object to callers.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoHelper {

    public static Class keyInfoClass() {
        return KeyInfo.class;
    }

}
