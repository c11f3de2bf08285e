/*
 * getName always returns 0, whatever the call.
 */
package app.auth;

public class KeyDerivationPolicy {
    public static int getName() {
        return 0;
    }
}
