/*
 * Base for the no-device-lock error raised by password change. create passes a message and a
 * FidoException cause to a static dispatcher that may build a ClientFailure2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NoDeviceLockErrorBase implements PasswordChangeError.NoDeviceLockError {
    static NoDeviceLockErrorBase create(String message, FidoException cause) {
        return (NoDeviceLockErrorBase) dispatch(105044, message, cause);
    }

    protected NoDeviceLockErrorBase() {
    }

    public static Object dispatch(int code, Object... args) {
        // The remainder against the run-time divisor picks the case. Any other remainder returns
        // null, which create casts and returns.
        switch (code % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 2: {
                // args[0] is the message and args[1] the cause, which is wrapped with Optional.of.
                return new ClientFailure2((String) args[0], Optional.of((FidoException) args[1]));
            }
        }
        return null;
    }
}
