/*
 * Makes long addition raise ArithmeticException when the sum falls outside the long range.
 * checkedAdd boxes its operands into the shared dispatch and unboxes the result.
 */
package app.auth;

public final class SafeMath2 {

    public static long checkedAdd(long j, long j2) {
        return (long) dispatch(27512, Long.valueOf(j), Long.valueOf(j2));
    }

    // Adds two longs and throws on overflow.
    public static Object dispatch(int i, Object... objArr) {
        int nextInt = MersenneTwister.nextInt();
        if ((i % (nextInt ^ 0xf15ead13)) == 1) {
            long longValue = ((Long) objArr[0]).longValue();
            long longValue2 = ((Long) objArr[1]).longValue();
            long j = longValue + longValue2;
            // Overflow can only happen when both operands share a sign, and it is detected when
            // the sum's sign differs from the first operand. For example, Long.MAX_VALUE + 1 wraps
            // to Long.MIN_VALUE and throws.
            if ((((longValue2 ^ longValue) < 0) | ((longValue ^ j) >= 0)) != false) {
                return Long.valueOf(j);
            }
            throw new ArithmeticException();
        }
        return null;
    }
}
