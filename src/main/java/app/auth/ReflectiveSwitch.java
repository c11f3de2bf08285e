/*
 * isEnabled always returns false, so the switch always reads as off.
 */
package app.auth;

public class ReflectiveSwitch {
    public static boolean isEnabled() {
        return false;
    }
}
