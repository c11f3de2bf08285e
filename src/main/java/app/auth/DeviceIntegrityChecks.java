/*
 * Groups static helpers that are named for integrity checks and string decoding. Every
 * String-returning decode variant hands back its text argument unchanged and never reads its short
 * keys. decodeSingle returns null, each boolean check returns false, and runChecks does nothing.
 * Callers therefore get fixed results and no side effects.
 */
package app.auth;

public class DeviceIntegrityChecks {
    public static String decodeWith(String p0, short p1, short p2) {
        return p0;
    }
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }
    public static String decodeMessage(String p0, short p1) {
        return p0;
    }
    public static String decode(String p0, short p1, short p2) {
        return p0;
    }
    public static boolean isSuspicious() {
        return false;
    }
    public static String decodeTwoKeys(String p0, short p1, short p2) {
        return p0;
    }
    public static String decodeDual(String p0, short p1, short p2) {
        return p0;
    }
    public static boolean reportIfTestBuild() {
        return false;
    }
    public static void runChecks() {
        
    }
    public static String decodeSimple(String p0, short p1) {
        return p0;
    }
    public static String decodeWith(String p0, short p1) {
        return p0;
    }
    public static boolean hasHook() {
        return false;
    }
    /**
     * The float is never read, so any input, NaN included, yields false.
     */
    public static boolean isAboveThreshold(float p0) {
        return false;
    }
    public static String decodeName(String p0, short p1) {
        return p0;
    }
    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }
    /**
     * Unlike the other decoders, this one is typed Object and returns null, so callers must not
     * dereference its result.
     */
    public static Object decodeSingle(String p0, short p1) {
        return null;
    }
    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }
}
