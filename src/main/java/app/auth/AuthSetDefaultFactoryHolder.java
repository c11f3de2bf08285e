/*
 * Offers one static instance accessor typed as Object.
 */
package app.auth;

public class AuthSetDefaultFactoryHolder {
    public static Object instance() {
        return null;
    }
}
