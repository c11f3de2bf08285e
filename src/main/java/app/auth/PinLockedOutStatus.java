/*
 * Hands out a fresh ValueEquality object, typed only as Object.
 */
package app.auth;

public class PinLockedOutStatus {
    public static Object create() {
        return new ValueEquality();
    }
}
