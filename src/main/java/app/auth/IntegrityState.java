/*
 * isSuspicious always returns false, so callers never see suspicion.
 */
package app.auth;

public class IntegrityState {
    public static boolean isSuspicious() {
        return false;
    }
}
