/*
 * decode returns its string unchanged, and register ignores its argument.
 */
package app.auth;

public class TraceHelper {
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void register(Object p0) {
        
    }
}
