/*
 * A SymbolKind that folds integers into a band above OFFSET by reducing modulo MODULUS, and strips
 * that offset again.
 */
package app.auth;

public final class ModularCodec extends SymbolKind {
	private static final int MODULUS = 0x781;
	private static final int OFFSET = 0x7F;
	private static final int UPPER_BOUND = 0x800;

	@Override
	public boolean hasFlag(final int n) {
		// True for 0 and for 0x80 through 0x7FF; 1 through 0x7F are rejected.
		return n >= 0 && (n <= 0 || n >= 0x80) && n < 0x800;
	}

	@Override
	public int mapValue(int n) {
		// Example: -5 % 1921 is -5 in Java, so n becomes 1916, then 2043; every nonzero result
		// lands in 128..2047, the range hasFlag accepts.
		n %= MODULUS;
		if (n == 0) {
			return 0;
		}
		if (n < 0) {
			n += MODULUS;
		}
		n += OFFSET;
		return n;
	}

	@Override
	public int valueOffset(final int n) {
		if (n == 0) {
			return 0;
		}
		return n - OFFSET;
	}

	@Override
	public int size() {
		return 0x83455924 ^ RandomSource3.nextInt3();
	}
}
