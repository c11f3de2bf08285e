/*
 * Its constructor takes an AuthenticationCallbackImpl but keeps no reference to it.
 */
package app.auth;

public class LegacyCancelButtonListener {
    public LegacyCancelButtonListener(AuthenticationCallbackImpl p0) {
    }
}
