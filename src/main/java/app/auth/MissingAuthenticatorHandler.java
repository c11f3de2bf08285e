/*
 * Base for handlers of the SDK's missing-authenticator-in-server mismatch. createHandler gets a
 * new AuthenticatorBuilder from the remainder-2 branch of dispatchStatic; any other remainder
 * returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

public abstract class MissingAuthenticatorHandler implements DeviceInformationMismatch.MissingAuthenticatorInServer {
	protected MissingAuthenticatorHandler() {
	}

	static AuthStateBuilder createHandler() {
		return (AuthStateBuilder) dispatchStatic(140058, new Object[0]);
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 2:
				return new AuthenticatorBuilder();
		}
		return null;
	}
}
