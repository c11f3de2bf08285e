/*
 * Creates a user-canceled PIN change error from a message and a FidoException by routing the call
 * through a static dispatcher that checks a code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class CanceledError implements PinChangeError.UserCanceled {

    protected CanceledError() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Only a remainder of 3 builds the error; any other remainder gives null, which create
        // passes straight back to its caller.
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        String str = (String) args[0];
        FidoException exception = (FidoException) args[1];
        // create casts this AuthClientErrorImpl to CanceledError.
        return new AuthClientErrorImpl(str, Optional.of(exception));
    }

    static CanceledError create(String str, FidoException exception) {
        return (CanceledError) dispatchStatic(180075, str, exception);
    }
}
