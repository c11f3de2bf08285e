/*
 * instance always returns null; the class holds and creates no object.
 */
package app.auth;

public class PayloadFactoryHolder {
    public static Object instance() {
        return null;
    }
}
