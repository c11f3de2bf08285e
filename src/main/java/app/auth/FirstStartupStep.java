/*
 * run is a static method with an empty body and does nothing.
 */
package app.auth;

public class FirstStartupStep {
    public static void run() {
        
    }
}
