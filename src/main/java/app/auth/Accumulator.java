/*
 * Holds one public static double, total, starting at zero and shared by all callers.
 */
package app.auth;

public class Accumulator {

    public static double total = 0.0d;

}
