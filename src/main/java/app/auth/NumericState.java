/*
 * Two mutable static values shared process-wide: a count from 0 and a ratio from 0.0.
 */
package app.auth;

public class NumericState {

    public static int count = 0;

    public static double ratio = 0.0;
}
