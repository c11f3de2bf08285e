/*
 * Adapts an SDK Consumer so an error reaches AuthCloudRegistrationImpl.handleOperationError for
 * the stored operation. accept passes a fixed code to dispatch, which makes that call only when
 * the code's remainder against a MersenneTwister-derived divisor is 111.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final AuthCloudRegistrationImpl operation;

    public ErrorConsumer2(AuthCloudRegistrationImpl operation) {
        this.operation = operation;
    }

    @Override
    public void accept(Object error) {
        dispatch(100151, error);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        // Any other remainder matches no case, so nothing is called and null is returned.
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 111:
                AuthCloudRegistrationImpl.handleOperationError(operation, (OperationError)args[0]);
                break;
        }
        return result;
    }

}
