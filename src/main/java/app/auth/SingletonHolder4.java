/*
 * getInstance always returns null, so nothing is created or cached here.
 */
package app.auth;

public class SingletonHolder4 {
    public static Object getInstance() {
        return null;
    }
}
