/*
 * Abstract no-device-lock operation error whose cause lookup and generic invoke share one
 * dispatcher, and ids not matched here go on to the parent's invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockError extends FailureResult2 implements OperationError.NoDeviceLockError {

    protected DeviceLockError() {
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch(id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new AuthErrorFactory();
        }
        return null;
    }

    /**
     * Returns a new AuthErrorFactory cast to BaseDelegate, or null when the id misses the case.
     */
    public static BaseDelegate getDeviceLock() {
        return (BaseDelegate) dispatchStatic(62528);
    }

    private Object dispatchCause(int id, Object... args) {
        int callId = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(callId) {
            case 283:
                return super.cause();
        }

        // Passes the already reduced callId rather than the raw id, so the parent dispatcher
        // receives the remainder.
        return super.invoke(callId, args);
    }

    @Override
    public Optional cause() {
        return (Optional)dispatchCause(125333);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchCause(id, args);
    }
}
