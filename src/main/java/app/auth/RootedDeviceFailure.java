/*
 * Base type for the SDK's rooted-device initialization error. of(message, cause) routes a fixed id
 * to a case that builds a ClientErrorValue, and returns null if the id matches no case.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class RootedDeviceFailure implements InitializationError.RootedError {
    protected RootedDeviceFailure() {}

    public static Object create(int opId, Object... args) {
        int k = RandomSource2.nextInt2() ^ 0xf15ead13;
        switch (opId % k) {
            case 3:

                String message = (String) args[0];
                Exception cause = (Exception) args[1];
                // The cause may be null because it is wrapped with Optional.ofNullable.
                return new ClientErrorValue(message, Optional.ofNullable(cause));
        }
        return null;
    }

    static RootedDeviceFailure of(String message, Exception cause) {
        return (RootedDeviceFailure) create(112548, message, cause);
    }
}
