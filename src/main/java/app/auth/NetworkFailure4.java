package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkFailure4 implements AuthCloudApiError.NetworkError {
	protected NetworkFailure4() {}

	public static Object dispatchStatic(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 2:
			String description = (String)args[0];
			Exception cause = (Exception)args[1];
			return new FallbackClientError(description, Optional.ofNullable(cause));
		default:
			return null;
		}
	}

	public static NetworkFailure4 fromError(String description, Exception cause) {
		return (NetworkFailure4)dispatchStatic(5004, description, cause);
	}
}
