/*
 * Creates the out-of-band token-already-redeemed error through ofContext, which on its matching
 * case wraps the message and cause in a ClientErrorImpl8. create then casts whatever comes back.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class TokenRedeemedError implements OutOfBandOperationError.TokenAlreadyRedeemed {

    public static TokenRedeemedError create(String message, final OutOfBandException cause) {
        return (TokenRedeemedError) ofContext(95040, message, cause);
    }

    public static Object ofContext(int a, Object... v) {
        Object result = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                String message = (String)v[0];
                OutOfBandException cause = (OutOfBandException)v[1];
                // Optional.of throws a NullPointerException when the cause is null.
                result = new ClientErrorImpl8(message, Optional.of(cause));
                break;
        }
        return result;
    }

    protected TokenRedeemedError() {
    }
}
