/*
 * invokeStaticMethod ignores both arguments and has an empty body.
 */
package app.auth;

public class StaticMethodRunner {
    public static void invokeStaticMethod(String p0, String p1) {
        
    }
}
