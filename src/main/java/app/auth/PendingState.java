/*
 * Holds one mutable static Object, value, shared across the program.
 */
package app.auth;

public class PendingState {
    public static Object value;
}
