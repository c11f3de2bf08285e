/*
 * A single public static Object field shared by all code that uses it.
 */
package app.auth;

public class FallbackState {
    public static Object value;
}
