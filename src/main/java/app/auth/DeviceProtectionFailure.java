/*
 * Supplies a factory for device-protection errors: create passes the description and cause to
 * dispatch, which builds a ClientErrorDetailed and wraps the cause with Optional.ofNullable, so a
 * null cause becomes an empty optional. The selector's remainder against a divisor computed from
 * MersenneTwister must equal 3; otherwise dispatch returns null, and create returns null as well.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceProtectionFailure implements InitializationError.DeviceProtectionError {

    protected DeviceProtectionFailure() {

    }

    static DeviceProtectionFailure create(final String description, final Exception cause) {
       return (DeviceProtectionFailure) dispatch(15009, description, cause);
    }

    public static Object dispatch(int selector, Object ... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new ClientErrorDetailed(description, Optional.ofNullable(cause));
    }
}
