package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordNotEnrolledError implements PasswordChangeError.PasswordNotEnrolled {


	protected PasswordNotEnrolledError() {
	}
	public static Object dispatchStatic(int id, Object... args) {
		if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
			return null;
		}
		short key = (short) (MersenneTwister.nextInt() ^ 0xfffffa8f);
		short step = (short) (MersenneTwister.nextInt() ^ 0xffffa972);

		int[] intArray = new int[34];
		int index = 0;

		CharCodeReader reader = new CharCodeReader("");
		while (reader.hasNext()) {
			int c = reader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);
			intArray[index] = symbol.mapValue(symbol.valueOffset(c) - (key + index) + step);
			index++;
		}
		String str = new String(intArray, 0, index);

		Optional<Exception> cause = Optional.empty();

		return new AuthClientError(str, cause);
	}


	public static PasswordNotEnrolledError create() {
		return (PasswordNotEnrolledError) dispatchStatic(85037, new Object[0]);
	}
}
