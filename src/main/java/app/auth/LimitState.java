/*
 * Shared static Object slot named value, null until assigned.
 */
package app.auth;

public class LimitState {
    public static Object value;
}
