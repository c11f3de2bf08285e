/*
 * Holds one mutable static double that starts at zero and is shared by all callers.
 */
package app.auth;

public class NumericDefaults {
    public static double defaultAmount = 0.0;
}
