package app.auth;

import android.security.keystore.KeyInfo;

public class SecurityLevelReader {
    public static int getSecurityLevel(KeyInfo p0) {
        return p0.getSecurityLevel();
    }
}
