/*
 * runStartupCheck has an empty body and returns without any effect.
 */
package app.auth;

public class StartupChecks {
    public static void runStartupCheck() {
        
    }
}
