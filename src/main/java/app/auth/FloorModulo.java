package app.auth;

public class FloorModulo {
    public static long floorMod(long dividend, long divisor) {
        return Math.floorMod(dividend, divisor);
    }
}
