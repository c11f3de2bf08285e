/*
 * Abstract DeviceInformationSyncError with two static factories that pass fixed selectors into
 * route. Its cases build an AuthenticationError2 from a message with either an empty Optional or
 * Optional.of the cause. The factories cast the result to SyncError, so a non-SyncError result
 * throws ClassCastException, while a null from an unmatched remainder passes through.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class SyncError implements DeviceInformationSyncError {

    protected SyncError() {
    }

    public static Object route(int selector, Object... args) {
        int idx = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (idx) {
            case 3: {
                final String message = (String) args[0];
                return new AuthenticationError2(message, Optional.empty());
            }
            case 4: {
                final String message2 = (String) args[0];
                final Exception cause = (Exception) args[1];
                return new AuthenticationError2(message2, Optional.of(cause));
            }
        }
        return null;
    }

    static SyncError ofMessage(final String message) {
        return (SyncError) route(0xA618, message);
    }

    static SyncError ofMessageAndCause(final String message, final Exception cause) {
        return (SyncError) route(0xCD2D, message, cause);
    }
}
