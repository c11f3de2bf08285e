/*
 * Base type for the SDK's device-information network error. The static create(String, Exception,
 * Server) routes a fixed id to a case that builds a ServerErrorInfo, or returns null when no case
 * matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkFailure2 implements DeviceInformationCheckError.NetworkError {
	protected NetworkFailure2() {}

	public static Object create(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 3:

				// Arguments are read by position: message, cause, server. The cause may be null
				// because it is passed through Optional.ofNullable.
				String message = (String) args[0];
				Exception cause = (Exception) args[1];
				Server server = (Server) args[2];
				return new ServerErrorInfo(message, Optional.ofNullable(cause), server);
		}
		return null;
	}
	
	static NetworkFailure2 create(String message, Exception cause, Server server) {
		return (NetworkFailure2) create(82536, message, cause, server);
	}
}
