/*
 * Factory for SDK hardware initialization errors. create passes the code and cause to the static
 * dispatch, whose matching branch builds an AuthClientError4 with the cause wrapped in an Optional
 * that is empty when the cause is null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class HardwareInitializationError implements InitializationError.HardwareError {
    protected HardwareInitializationError() {
    }

    static HardwareInitializationError create(String errorCode, Exception cause) {
        return (HardwareInitializationError) dispatch(155065, errorCode, cause);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                String code = (String) args[0];
                Exception issue = (Exception) args[1];
                return new AuthClientError4(code, Optional.ofNullable(issue));
            default:
                return null;
        }
    }
}
