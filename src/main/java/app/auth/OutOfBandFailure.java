/*
 * Builds out-of-band operation errors. of hands its message and cause to create, which wraps the
 * cause with Optional.of inside a ClientErrorWithCause when the reduced id is 3, and otherwise
 * returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OutOfBandFailure implements OutOfBandOperationError {
    protected OutOfBandFailure() {}

    public static OutOfBandFailure of(String message, OutOfBandException cause) {
        return (OutOfBandFailure) create(150063, message, cause);
    }

    public static Object create(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new ClientErrorWithCause((String) args[0], Optional.of((OutOfBandException) args[1]));
            default:
                return null;
        }
    }
}
