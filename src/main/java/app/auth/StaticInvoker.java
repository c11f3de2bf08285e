/*
 * invoke ignores both string arguments and returns without doing anything.
 */
package app.auth;

public class StaticInvoker {
    public static void invoke(String p0, String p1) {
        
    }
}
