package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class UnsupportedBackendOperation implements DeviceInformationSyncError.OperationNotSupportedByBackend {

	protected UnsupportedBackendOperation() {}

	public static Object dispatch(int opcode, Object... args) {
		final int branch = opcode;
		switch (branch % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 2: return new LocalDataFailure3((String)args[0], Optional.empty(), (Server)args[1]);
		}
		return null;
	}

	static UnsupportedBackendOperation create(String message, Server server) {
		return (UnsupportedBackendOperation) dispatch(100042, message, server);
	}

}
