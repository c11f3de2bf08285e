/*
 * Base type for the SDK's pending out-of-band NetworkError. A static factory builds an
 * ErrorDetails2 from a message, an optional cause and a Server, and instance() returns the shared
 * result handler from NetworkFailure3.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkFailure implements PendingOutOfBandOperationsError.NetworkError {

    protected NetworkFailure() {
        // constructor
    }

    static NetworkFailure createNetworkError(String message, Exception cause, Server server) {
        return (NetworkFailure) dispatch(107546, message, cause, server);
    }

    public static Object dispatch(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        if (branch == 3) {
            String message = (String) args[0];
            Exception cause = (Exception) args[1];
            Server server = (Server) args[2];
            // The cause may be null: Optional.ofNullable turns it into an empty Optional, so the
            // error never holds a null cause.
            result = new ErrorDetails2(message, Optional.ofNullable(cause), server);
        }
        return result;
    }

    public static BaseResultHandler instance() {
        return NetworkFailure3.instance();
    }
}
