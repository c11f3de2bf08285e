/*
 * Adds p1 to a Long p0, throwing ArithmeticException on overflow.
 */
package app.auth;

public class MillisAddition {
    public static long addChecked(Object p0, int p1) {
        return Math.addExact((Long) p0, p1);
    }
}
