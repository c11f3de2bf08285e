/*
 * run has an empty body, so calling it resets nothing.
 */
package app.auth;

public class StateReset {
    public static void run() {
        
    }
}
