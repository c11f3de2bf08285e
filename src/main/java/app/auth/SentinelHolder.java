/*
 * getInstance() returns null on every call, so no instance is held.
 */
package app.auth;

public class SentinelHolder {
    public static Object getInstance() {
        return null;
    }
}
