/*
 * Forwards each OperationError to AuthCloudRegistrationImpl's static error handler, together with
 * the registration it was created for.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class RegistrationErrorConsumer implements Consumer<OperationError> {
    public final AuthCloudRegistrationImpl registration;

    public RegistrationErrorConsumer(AuthCloudRegistrationImpl p0) {
        this.registration = p0;
    }

    @Override
    public void accept(OperationError error) {
        // The handler is static, so the registration travels as its first argument rather than as
        // the receiver.
        AuthCloudRegistrationImpl.handleOperationError(registration, error);
    }
}
