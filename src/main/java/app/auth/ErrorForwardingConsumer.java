/*
 * Adapts an OperationError consumer so that each accepted error is forwarded, together with the
 * stored operation, session and callback, to RegistrationOperation.reportError, but only when the
 * routing id passes the check in handleError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorForwardingConsumer implements Consumer<OperationError> {

    public final RegistrationOperation operation;
    public final AuthenticatorSelectionFlow session;
    public final Consumer callback;

    public ErrorForwardingConsumer(RegistrationOperation operation, AuthenticatorSelectionFlow session, Consumer callback) {
        this.operation = operation;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void accept(OperationError it) {
        // The error always goes through handleError with this fixed id, so whether it reaches
        // reportError depends on the value MersenneTwister.nextInt() returns at that moment.
        handleError(215197, it);
    }

    /**
     * When the id is selected, args[0] must be an OperationError; any other type makes the cast in
     * handleError throw.
     */
    public Object dispatch(int id, Object... args) {
        return handleError(id, args);
    }

    // ids that do not select this handler are ignored
    private Object handleError(int id, Object... args) {
        if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) return null;
        RegistrationOperation.reportError(this.operation, this.session, this.callback, (OperationError) args[0]);
        return null;
    }

}
