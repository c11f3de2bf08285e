/*
 * Each boolean query returns false and each void method has an empty body.
 */
package app.auth;

public class GuardChecks {
    public static boolean isAutomationTool() {
        return false;
    }
    public static void checkPolicy() {
        
    }
    public static boolean isEnabled() {
        return false;
    }
    public static void setupHook() {
        
    }
}
