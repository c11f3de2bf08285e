package app.auth;

public final class SafeMath3 {

    /**
     * Statically multiplies two longs failing if overflow occurs.
     *
     * @param x left operand
     * @param y right operand
     * @return multiplication result
     * @throws ArithmeticException on overflow conditions
     */
    public static long multiplyExact(long x, long y) {
        int leadingZeros = Long.numberOfLeadingZeros(x)
                + Long.numberOfLeadingZeros(~x)
                + Long.numberOfLeadingZeros(y)
                + Long.numberOfLeadingZeros(~y);
        if (leadingZeros > Long.SIZE + 1) {
            return x * y;
        }
        if (leadingZeros >= Long.SIZE) {
            if (x >= 0 | y != Long.MIN_VALUE) {
                long r = x * y;
                if (x == 0 || r / x == y) {
                    return r;
                }
            }
        }
        throw new ArithmeticException();
    }

}
