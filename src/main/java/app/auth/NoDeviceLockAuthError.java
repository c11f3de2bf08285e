/*
 * Abstract error type that counts both as a no-device-lock operation error and as an
 * authentication error. cause and invoke go through dispatchCause, which serves cause from the
 * superclass and hands every other opcode to the superclass's invoke. The static create builds an
 * OperationResultBuilder2 for getInstance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NoDeviceLockAuthError extends FailureResult2 implements OperationError.NoDeviceLockError, AuthenticationError {

    protected NoDeviceLockAuthError() { }

    // Routes an opcode to its implementation; unknown opcodes go to the superclass.
    private Object dispatchCause(final int opcode, final Object... params) {
        int reduced = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 283: { return super.cause(); }
        }
        // The superclass receives the already reduced value, not the original opcode.
        return super.invoke(reduced, params);
    }

    public static FailureResult getInstance() { return (FailureResult) create(222592); }

    public static Object create(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: { return new OperationResultBuilder2(); }
        }
        return null;
    }

    @Override
    public Optional cause() { return (Optional) dispatchCause(165349); }

    @Override
    public Object invoke(int opcode, Object... objArr) {
        return dispatchCause(opcode, objArr);
    }
}
