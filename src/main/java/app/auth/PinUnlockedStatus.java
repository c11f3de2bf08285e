/*
 * Hands out a new SentinelValue on each call, typed as Object.
 */
package app.auth;

public class PinUnlockedStatus {
    public static Object create() {
        return new SentinelValue();
    }
}
