/*
 * create returns whatever LockedOutStatus2.obtain supplies, typed only as Object.
 */
package app.auth;

public class PasswordLockedOutStatus {
    public static Object create() {
        return LockedOutStatus2.obtain();
    }
}
