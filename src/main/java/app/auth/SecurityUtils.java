/*
 * Static helpers. Each decode-style method returns its input string unchanged and ignores its
 * short arguments. readFully, pasteStream and initProxy do nothing, verifyChecksum returns false,
 * and nextRandomInt returns 0.
 */
package app.auth;

import java.io.InputStream;

public class SecurityUtils {
    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void readFully(InputStream p0, byte[] p1, int p2) {
        
    }
    public static boolean verifyChecksum(String p0) {
        return false;
    }
    public static void pasteStream(InputStream p0, byte[] p1, int p2) {
        
    }
    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }
    public static String decode(String p0, short p1, short p2) {
        return p0;
    }
    public static String s(String p0, short p1, short p2) {
        return p0;
    }
    /**
     * The result comes straight from SecurityChecks.isClassMissing, so its meaning rests entirely
     * on that check.
     */
    public static boolean isHookDetected() {
        return SecurityChecks.isClassMissing();
    }
    public static int nextRandomInt() {
        return 0;
    }
    public static void initProxy() {
        
    }
}
