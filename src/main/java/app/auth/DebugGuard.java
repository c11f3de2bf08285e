/*
 * Offers a static runChecks() method whose body does nothing when it is called.
 */
package app.auth;

public class DebugGuard {
    public static void runChecks() {
        
    }
}
