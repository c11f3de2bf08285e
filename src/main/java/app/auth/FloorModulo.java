/*
 * Delegates to Math.floorMod, so the result takes the divisor's sign: floorMod(-7, 3) is 2.
 */
package app.auth;

public class FloorModulo {
    public static long floorMod(long p0, long p1) {
        return Math.floorMod(p0, p1);
    }
}
