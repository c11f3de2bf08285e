/*
 * Supplies a clock-skew error for device information checks. of hands its message and server to
 * create, which builds a ServerLocalDataError with an empty cause when the reduced id is 2 and
 * returns null for any other remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class ClockSkewError2 implements DeviceInformationCheckError.ClockSkewTooBig {
    protected ClockSkewError2() {}

    static ClockSkewError2 of(String message, Server server) {
        return (ClockSkewError2) create(42519, message, server);
    }

    public static Object create(int id, Object... args) {
        // The case is the id's remainder modulo a value from MersenneTwister.nextInt() xored with
        // a constant, so a fixed id reaches a case only when that divisor fits it.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                return new ServerLocalDataError((String) args[0], Optional.empty(), (Server) args[1]);
            default:
                return null;
        }
    }
}
