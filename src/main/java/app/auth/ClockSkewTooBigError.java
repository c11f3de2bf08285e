package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class ClockSkewTooBigError implements PendingOutOfBandOperationsError.ClockSkewTooBig {
    protected ClockSkewTooBigError() {}

    static ClockSkewTooBigError create(String message, Server server) {
        return (ClockSkewTooBigError) dispatch(67529, message, server);
    }

    // Routes each call by its operation code.
    public static Object dispatch(int code, Object... args) {
        if (code % (DispatchKey.get() ^ 0xf15ead13) != 2) {
            return null;
        }
        String message = (String) args[0];
        Server server = (Server) args[1];
        return new LocalDataFailure2(message, Optional.empty(), server);
    }
}
