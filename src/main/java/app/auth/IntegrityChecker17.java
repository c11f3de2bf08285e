/*
 * runScan has an empty body, so calling it does nothing.
 */
package app.auth;

public class IntegrityChecker17 {
    public static void runScan() {
        
    }
}
