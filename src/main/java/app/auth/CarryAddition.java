/*
 * Math.addExact throws ArithmeticException on overflow, for example Long.MAX_VALUE plus 1, instead
 * of wrapping.
 */
package app.auth;

public class CarryAddition {
    public static long addChecked(long p0, long p1) {
        return Math.addExact(p0, p1);
    }
}
