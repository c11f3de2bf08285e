/*
 * Abstract base for the Auth Cloud API token-already-redeemed error. The package-private fromError
 * passes description and cause to dispatchStatic. Its one case wraps them in a DefaultClientError,
 * turning a null cause into an empty Optional through Optional.ofNullable. Other remainders give
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class TokenRedeemedFailure implements AuthCloudApiError.TokenAlreadyRedeemed {
	protected TokenRedeemedFailure() {}

	static TokenRedeemedFailure fromError(String description, Exception cause) {
		return (TokenRedeemedFailure)dispatchStatic(102543, description, cause);
	}

	public static Object dispatchStatic(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 2:
			String description = (String)args[0];
			Exception cause = (Exception)args[1];
			return new DefaultClientError(description, Optional.ofNullable(cause));
		default:
			return null;
		}
	}
}
