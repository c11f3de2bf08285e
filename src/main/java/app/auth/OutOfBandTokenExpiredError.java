/*
 * Supplies a base for the out-of-band token-expired error type and a factory method that routes
 * its message and cause through a code-based dispatcher. The matching dispatch case wraps the
 * cause in an Optional and builds an AuthenticationClientFailure, which is then cast to this type.
 * If the code hits the default case, create returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OutOfBandTokenExpiredError implements OutOfBandOperationError.TokenExpired {

    protected OutOfBandTokenExpiredError() {
        // no-op
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                String message = (String) args[0];
                OutOfBandException cause = (OutOfBandException) args[1];
                return new AuthenticationClientFailure(message, Optional.of(cause));
            default:
                return null;
        }
    }

    public static OutOfBandTokenExpiredError create(String message, OutOfBandException cause) {
        return (OutOfBandTokenExpiredError) dispatch(205084, message, cause);
    }
}
