/*
 * invokeStaticMethod takes two strings and does nothing with them.
 */
package app.auth;

public class Reflection {
    public static void invokeStaticMethod(String p0, String p1) {
        
    }
}
