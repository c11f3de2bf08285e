/*
 * Its single callback receives one result that holds both the operations and the errors, so there
 * is no separate onError.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface PendingOutOfBandOperations extends HttpOperation<PendingOutOfBandOperations> {
    PendingOutOfBandOperations onResult(Consumer<PendingOutOfBandOperationsResult> onResult);
}
