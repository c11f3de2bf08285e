/*
 * decode returns its string argument unchanged and ignores the short; update accepts any object
 * and does nothing.
 */
package app.auth;

public class CounterChecks {
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void update(Object p0) {
        
    }
}
