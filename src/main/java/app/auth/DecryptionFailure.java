/*
 * Represents an out-of-band payload decryption error. Instances come only from create, which
 * routes through dispatch with a fixed code. When that code's remainder against the
 * MersenneTwister-derived divisor is 2, dispatch returns a DescribedClientError holding the
 * message and the cause wrapped in Optional; otherwise it returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DecryptionFailure implements OutOfBandPayloadError.DecryptionError {
    protected DecryptionFailure() {
    }

    public static DecryptionFailure create(String message, Exception cause) {
        return (DecryptionFailure) dispatch(42519, message, cause);
    }

    public static Object dispatch(int operation, Object... args) {
        switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                // Arguments must arrive as message then cause, or the casts throw
                // ClassCastException.
                String message = (String) args[0];
                Exception cause = (Exception) args[1];
                return new DescribedClientError(message, Optional.of(cause));
            default:
                return null;
        }
    }
}
