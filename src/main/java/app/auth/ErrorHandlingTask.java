/*
 * A Runnable that holds a registration operation, selection flow, callback and error, and when run
 * passes them to RegistrationOperation.reportRejection. run goes through invoke with a fixed code.
 * invoke reports only when that code's remainder, taken against MaskSource.mask() XOR a constant,
 * equals 1968.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorHandlingTask
    implements Runnable {
    public final RegistrationOperation handler;
    public final AuthenticatorSelectionFlow request;
    public final Consumer callback;
    public final OperationError error;

    public ErrorHandlingTask(RegistrationOperation handler, AuthenticatorSelectionFlow request, Consumer callback, OperationError error) {
        this.handler = handler;
        this.request = request;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        this.invoke(147026);
    }

    // Selects the operation from the remainder of the code.
    public Object invoke(int code, Object... args) {
        switch ((code) % (MaskSource.mask() ^ 0xf15ead13)) {
        // There is no break, so after reporting, control falls into default and both paths return
        // null.
        case 1968: {
            RegistrationOperation.reportRejection(handler, request, callback, error);
            
        }
        default:
            return null;
        }
    }
}
