/*
 * Holds a single shared, publicly mutable double that starts at zero.
 */
package app.auth;

public class Accumulator2 {
    public static double value = 0.0;
}
