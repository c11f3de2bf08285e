/*
 * create returns UnlockedProtectionStatus.instance(), typed only as Object.
 */
package app.auth;

public class PasswordUnlockedStatus {
    public static Object create() {
        return UnlockedProtectionStatus.instance();
    }
}
