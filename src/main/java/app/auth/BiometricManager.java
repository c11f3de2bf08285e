/*
 * An enum with no constants; decodeLabel returns its string and ignores both shorts.
 */
package app.auth;

public enum BiometricManager {
    ;
    public static String decodeLabel(String p0, short p1, short p2) {
        return p0;
    }
}
