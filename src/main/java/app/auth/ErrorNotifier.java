/*
 * Runnable that captures a flow, a consumer and an OperationError, and on run passes all three to
 * RegistrationOperation.reportCancel, so that report can be queued and executed later.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorNotifier implements Runnable {

    public final AuthenticatorSelectionFlow routingActivity;
    public final Consumer callback;
    public final OperationError error;

    public ErrorNotifier(final AuthenticatorSelectionFlow routingActivity, final Consumer callback, final OperationError error) {
        this.routingActivity = routingActivity;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
            RegistrationOperation.reportCancel(routingActivity, callback, error);
    }
}
