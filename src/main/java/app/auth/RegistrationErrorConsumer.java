package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public class RegistrationErrorConsumer implements Consumer<OperationError> {
    public RegistrationErrorConsumer(AuthCloudRegistrationImpl p0) {
    }
}
