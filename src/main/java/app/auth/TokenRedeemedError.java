/*
 * Builds TokenAlreadyRedeemed errors: create passes the message and OutOfBandException to
 * ofContext, whose only case wraps the cause with Optional.of and builds a ClientErrorImpl8. That
 * case is picked at run time from the selector modulo a MersenneTwister-derived value; any other
 * case returns null, which create casts and returns.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class TokenRedeemedError implements OutOfBandOperationError.TokenAlreadyRedeemed {

    public static TokenRedeemedError create(String message, final OutOfBandException cause) {
        Object result = null;
        int code = 95040;
        result = ofContext(code, message, cause);
        return (TokenRedeemedError) result;
    }

    public static Object ofContext(int a, Object... v) {
        Object instance_var = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                String message = (String)v[0];
                OutOfBandException cause = (OutOfBandException)v[1];
                instance_var = new ClientErrorImpl8(message, Optional.of(cause));
                break;
        }
        return instance_var;
    }

    protected TokenRedeemedError() {
    }
}
