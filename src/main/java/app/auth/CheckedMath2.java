/*
 * Adds two longs, throwing ArithmeticException instead of wrapping on overflow.
 */
package app.auth;

public final class CheckedMath2 {

  public static long addExact(long left, long right) {
    long sum = left + right;
    // Overflow only when both operands share a sign and the sum's sign differs, e.g.
    // Long.MAX_VALUE + 1.
    if (((left ^ right) >= 0L) & ((left ^ sum) < 0L)) {
      throw new ArithmeticException();
    }
    return sum;
  }
}
