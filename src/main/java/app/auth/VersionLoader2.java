/*
 * Reports a version number that is always the constant zero.
 */
package app.auth;

public class VersionLoader2 {
    public static int version() {
        return 0;
    }
}
