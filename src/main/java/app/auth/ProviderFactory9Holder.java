/*
 * getInstance always returns null, so callers must handle the null.
 */
package app.auth;

public class ProviderFactory9Holder {
    public static Object getInstance() {
        return null;
    }
}
