/*
 * swapHalves ignores its argument and returns zero for every input.
 */
package app.auth;

public class BitUtils {
    public static long swapHalves(int p0) {
        return 0;
    }
}
