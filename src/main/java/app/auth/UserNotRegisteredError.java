/*
 * cause() and invoke go through compute. compute takes the code modulo a divisor built from
 * MersenneTwister.nextInt() and handles only remainder 283, by returning super.cause(). Other
 * remainders go to super.invoke. createDefault likewise yields a FidoErrorBuilder only for
 * remainder 5, and null otherwise.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Returned if a user is not registered in the authentication server.
 */
public abstract class UserNotRegisteredError extends FailureResult2 implements OperationError.UserNotRegisteredInServer {

    protected UserNotRegisteredError() {
    }

    @Override
    public Optional cause() {
        return (Optional) compute(22792);
    }

    public static AbstractResultHandler createDefault() {
        return (AbstractResultHandler) computeStatic(45023);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return compute(i, args);
    }

    private Object compute(int i, Object... args) {
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (i2 != 283) {
            // The superclass receives the reduced remainder, not i.
            return super.invoke(i2, args);
        }
        return super.cause();
    }

    public static Object computeStatic(int i, Object... args) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 5) {
            return null;
        }
        return new FidoErrorBuilder();
    }
}
