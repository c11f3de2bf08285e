/*
 * runPending has an empty body, so calling it has no effect.
 */
package app.auth;

public class PendingTasks {
    public static void runPending() {
        
    }
}
