/*
 * Returns the security level that Android's keystore reports in the given KeyInfo.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyStoreUtils {
    public static int getSecurityLevel(KeyInfo keyInfo) {
        return keyInfo.getSecurityLevel();
    }
}
