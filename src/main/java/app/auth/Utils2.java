/*
 * Final class with a private constructor and no members, so it is never instantiated outside
 * itself.
 */
package app.auth;

public final class Utils2 {
    private Utils2() {
    }
}
