package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class FallbackErrorTask extends Runnable {
    public FallbackErrorTask(RegistrationOperation p0, AuthenticationFlow p1, Consumer<OperationError> p2, OperationError p3) {
    }
}
