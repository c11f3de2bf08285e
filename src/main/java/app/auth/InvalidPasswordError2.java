/*
 * Abstract base for the invalid-password recoverable error of a password change. create() asks
 * dispatchStatic for an instance. Its one case builds an AuthClientError3 with a decoded
 * description and an empty cause. Any other remainder yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class InvalidPasswordError2 implements PasswordChangeRecoverableError.InvalidPassword {
	protected InvalidPasswordError2() {}

	public static InvalidPasswordError2 create() {
		return (InvalidPasswordError2)dispatchStatic(45020);
	}

	public static Object dispatchStatic(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 2:
			return new AuthClientError3(SecurityChecks.decodeStringWithOffset("",
					(short)(StepSeed.value() ^ 0x5306), (short)(StepSeed.value() ^ 0x4f45)), Optional.empty());
		default:
			return null;
		}
	}
}
