/*
 * registerHook does nothing, and isEnabled always reports false.
 */
package app.auth;

public class ReflectionHelper2 {
    public static void registerHook() {
        
    }
    public static boolean isEnabled() {
        return false;
    }
}
