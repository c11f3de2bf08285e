/*
 * run() has an empty body, so calling it changes nothing.
 */
package app.auth;

public class SecondStartupStep {
    public static void run() {
        
    }
}
