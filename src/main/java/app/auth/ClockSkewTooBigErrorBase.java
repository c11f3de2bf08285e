/*
 * Base for the clock-skew error raised by device information sync. Instances come from create,
 * which passes the message and server to a static code dispatcher rather than calling a
 * constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Optional;

abstract public class ClockSkewTooBigErrorBase implements DeviceInformationSyncError.ClockSkewTooBig {
    static ClockSkewTooBigErrorBase create(String message, Server server) {
        return (ClockSkewTooBigErrorBase) dispatchStatic(20010, message, server);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The branch is chosen by the code's remainder against a divisor computed at run time from
        // PcgRandom. Any other remainder returns null, and create's cast passes that null on.
        switch (code % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 2: {
                // args[0] is the message and args[1] the server; the middle argument is always an
                // empty Optional.
                return new ServerFailure2((String) args[0], Optional.empty(), (Server) args[1]);
            }
        }
        return null;
    }

    protected ClockSkewTooBigErrorBase() {
    }
}
