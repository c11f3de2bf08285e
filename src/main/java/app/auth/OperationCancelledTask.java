package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;

public class OperationCancelledTask extends Runnable {
    public OperationCancelledTask(OutOfBandRegistrationOperation p0, OperationError p1) {
    }
}
