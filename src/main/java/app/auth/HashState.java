/*
 * A single public static Object field, null until something assigns it.
 */
package app.auth;

public class HashState {
    public static Object value;
}
