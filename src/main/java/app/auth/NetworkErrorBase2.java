/*
 * An abstract base for device-information sync network errors. Its static create method builds a
 * ServerFailure that carries a description, an optional cause and the Server involved, routed
 * through dispatchStatic, which casts the three arguments by position.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkErrorBase2 implements DeviceInformationSyncError.NetworkError {

    protected NetworkErrorBase2() {
    }

    static NetworkErrorBase2 create(String description, Exception cause, Server server) {

        return (NetworkErrorBase2) dispatchStatic(47522,
                new Object[]{description, cause, server}
        );
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:

                String description = (String) args[0];
                Exception cause = (Exception) args[1];
                Server server = (Server) args[2];

                // cause may be null. Optional.ofNullable turns a null cause into an empty Optional
                // instead of rejecting it.
                return new ServerFailure(description, Optional.ofNullable(cause), server);

            default:

                return null;
        }
    }
}
