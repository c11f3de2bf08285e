/*
 * Network-error result whose cause() and invoke calls go through dispatch by id, falling back to
 * the superclass's invoke for other remainders. instance builds an AuthErrorBuilder when its id
 * reduces to 3 and otherwise returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkFailure3 extends FailureResult2 implements OperationError.NetworkError {
    protected NetworkFailure3() {}

    public static BaseResultHandler instance() {
        return (BaseResultHandler) create(75033);
    }

    public static Object create(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new AuthErrorBuilder();
            default:
                return null;
        }
    }

    Object dispatch(int id, Object... args) {
        int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 283:
                // Calls super.cause() directly so the overriding cause() is not entered again,
                // which would loop back into dispatch.
                return super.cause();
            default:
                return super.invoke(op, args);
        }
    }

    @Override
    public Optional cause() {
        return (Optional) this.dispatch(130335);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
