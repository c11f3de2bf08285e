/*
 * Holds one mutable static double that all callers share; it reads 0.0 until something assigns it.
 */
package app.auth;

public class RuntimeState {
    public static double ratio;
}
