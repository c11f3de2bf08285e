/*
 * Maps a WrappedException2 onto the public InitializationError kind that matches its runtime type,
 * keeping the exception's message and the exception itself as the cause. The tests run in a fixed
 * order and the first match wins, so a type that passes several tests gets the earliest one.
 * Anything that matches none becomes a plain InitializationFailure.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;

class ErrorConverter {
    private ErrorConverter() {
    }

    /**
     * Reached through dispatch's switch; a selector that matches no branch returns null instead of
     * an error.
     */
    static InitializationError toInitializationError(WrappedException2 exception) {
        return (InitializationError) dispatch(217589, exception);
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                WrappedException2 exception2 = (WrappedException2) args[0];
                String message = exception2.getMessage();
                if (exception2 instanceof SdkException2) {
                    return DeviceLockError3.of(message, exception2);
                }
                if (exception2 instanceof ChainedException) {
                    return HardwareInitializationError.create(message, exception2);
                }
                if (exception2 instanceof AuthException2) {
                    return LockScreenChangedError.create(message, exception2);
                }
                if (exception2 instanceof SdkException3) {
                    return RootedDeviceFailure.of(message, exception2);
                }
                if (exception2 instanceof OperationException2) {
                    return DeviceProtectionFailure.create(message, exception2);
                }
                return InitializationFailure.of(message, exception2);
            default:
                return null;
        }
    }
}
