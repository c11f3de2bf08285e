/*
 * An abstract base for the backend-not-supported error, with a static dispatcher that turns a
 * numeric code into a new UnsupportedByBackendErrorImpl.
 */
package zt;

import app.auth.*;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class UnsupportedByBackendError implements DeviceInformationCheckError.OperationNotSupportedByBackend {
    protected UnsupportedByBackendError() {
    }

    /**
     * Case 3 builds the implementation from the call name, an empty Optional and the server. Every
     * other remainder returns null, so createForServer can return null.
     */
    public static Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new UnsupportedByBackendErrorImpl((String) args[0], Optional.empty(), (Server) args[1]);
            default:
                return null;
        }
    }

    static UnsupportedByBackendError createForServer(String unsupportedCall, Server server) {
        return (UnsupportedByBackendError) dispatch(132556, unsupportedCall, server);
    }
}
