/*
 * Holds both outcomes side by side: a set of operations and a set of errors.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import java.util.Set;

public interface PendingOutOfBandOperationsResult {
    Set<PendingOutOfBandOperation> operations();

    Set<PendingOutOfBandOperationsError> errors();
}
