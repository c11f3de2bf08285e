/*
 * Abstract failure type for a user who is already registered on another server. The static create
 * method returns a new AuthenticationErrorBuilder through dispatchS. The instance dispatch answers
 * only a remainder of 283 itself and passes every other remainder to the parent class's invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class UserAlreadyRegisteredFailure extends FailureResult2 implements OperationError.UserAlreadyRegisteredInAnotherServer {

    protected UserAlreadyRegisteredFailure() {
    }

    public static Object dispatchS(int i, Object... objArr) {
        Object obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5:
                // The builder is created with no arguments and is new on every matching call.
                obj = new AuthenticationErrorBuilder();
                break;
            default:
                // Any other remainder makes create return null.
                obj = null;
                break;
        }
        return obj;
    }

    public static ResponseBase create() {
        return (ResponseBase) dispatchS(185079);
    }

    // Unknown selectors are handed to the parent class with the reduced selector.
    private Object dispatch(int i, Object... objArr) {
        int selector = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (selector != 283) {
            // The parent receives the selector that has already been reduced, not the original i.
            // The parent's own routing applies to that smaller number.
            return super.invoke(selector, objArr);
        }
        // This reaches the parent's cause directly. Calling this.cause would come back into
        // dispatch again.
        return super.cause();
    }

    @Override
    public Optional cause() {
        return (Optional) dispatch(72812);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
