/*
 * Offers a static finish step that does nothing when called.
 */
package app.auth;

public class CheckCompletion {
    public static void finish() {
        
    }
}
