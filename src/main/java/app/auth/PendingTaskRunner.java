/*
 * runPending takes no arguments and returns without doing anything.
 */
package app.auth;

public class PendingTaskRunner {
    public static void runPending() {
        
    }
}
