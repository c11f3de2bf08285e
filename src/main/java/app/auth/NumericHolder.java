/*
 * Holds one public, mutable static double field that starts at 0.0.
 */
package app.auth;

public class NumericHolder {
    public static double zero = 0.0;
}
