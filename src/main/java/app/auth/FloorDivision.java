package app.auth;

/**
 * Floor division of two longs.
 */
public final class FloorDivision {

    public static Object dispatch(int i, Object... args) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 1) {
            return null;
        }
        long x = (Long) args[0];
        long y = (Long) args[1];
        long r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    public static long floorDiv(long x, long y) {
        return (Long) dispatch(100041, x, y);
    }

}
