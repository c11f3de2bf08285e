package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class NoSessionsTask extends Runnable {
    public NoSessionsTask(Consumer<PendingOutOfBandOperationsResult> p0) {
    }
}
