/*
 * Holds a single mutable static double, zero until something assigns it.
 */
package app.auth;

public class ScaleHolder {
    public static double scale = 0.0d;
}
