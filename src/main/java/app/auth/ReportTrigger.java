/*
 * triggerReport takes no input and performs no action when called.
 */
package app.auth;

public class ReportTrigger {
    public static void triggerReport() {
        
    }
}
