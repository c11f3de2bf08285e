/*
 * runChecks has an empty body, so calling it does nothing.
 */
package app.auth;

public class IntegrityChecker3 {
    public static void runChecks() {
        
    }
}
