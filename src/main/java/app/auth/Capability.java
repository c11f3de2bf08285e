/*
 * getId is static and returns zero on every call.
 */
package app.auth;

public class Capability {
    public static int getId() {
        return 0;
    }
}
