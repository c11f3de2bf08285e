/*
 * report ignores both strings and returns null; decode returns its string unchanged.
 */
package app.auth;

public class Reporter {
    public static Object report(String p0, String p1) {
        return null;
    }
    public static String decode(String p0, short p1) {
        return p0;
    }
}
