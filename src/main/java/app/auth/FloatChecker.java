/*
 * isInfinite returns false for every float, infinities and NaN included.
 */
package app.auth;

public class FloatChecker {
    public static boolean isInfinite(float p0) {
        return false;
    }
}
