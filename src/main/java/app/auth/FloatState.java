/*
 * A single public static float field, 0.0f until something assigns it.
 */
package app.auth;

public class FloatState {
    public static float value;
}
