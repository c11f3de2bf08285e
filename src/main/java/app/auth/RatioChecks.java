/*
 * decode returns its string unchanged and ignores the short; check does nothing.
 */
package app.auth;

public class RatioChecks {
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void check(Object p0) {
        
    }
}
