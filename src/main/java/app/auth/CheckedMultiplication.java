/*
 * Multiplies two longs exactly, throwing ArithmeticException on overflow, for example
 * Long.MAX_VALUE times 2.
 */
package app.auth;

public class CheckedMultiplication {
    public static long multiplyChecked(long p0, long p1) {
        return Math.multiplyExact(p0, p1);
    }
}
