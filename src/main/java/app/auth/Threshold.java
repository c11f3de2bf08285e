/*
 * Two mutable public static values shared by all callers: rate starts at 0.0 and limit at 0.
 */
package app.auth;

public class Threshold {
    public static double rate = 0.0;

    public static int limit;
}
