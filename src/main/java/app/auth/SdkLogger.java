/*
 * The varargs log does nothing, and the single-argument log returns null.
 */
package app.auth;

public class SdkLogger {
    public static void log(String p0, String p1, Object... p2) {
        
    }
    public static Object log(String p0) {
        return null;
    }
}
