/*
 * Static accessor whose getInstance always returns null and keeps no state.
 */
package app.auth;

public class SessionFactoryHolder {
    public static Object getInstance() {
        return null;
    }
}
