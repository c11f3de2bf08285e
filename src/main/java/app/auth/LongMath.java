package app.auth;

public final class LongMath {
    // Remainder that takes the sign of the divisor.
    public static long floorMod(long l1, long l2) {
        long truncatedMod = l1 % l2;
        if (truncatedMod != 0) {
            if ((l1 ^ l2) >> 63 != 0) {
                truncatedMod += l2;
            }
        }
        return truncatedMod;
    }
}
