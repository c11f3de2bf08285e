/*
 * getInstance always returns null, so no shared instance is ever created here.
 */
package app.auth;

public class SharedInstanceHolder3 {
    public static Object getInstance() {
        return null;
    }
}
