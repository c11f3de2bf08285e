/*
 * Holds a set of pending out-of-band operations, and the getter returns that same set reference
 * rather than a copy.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import java.util.Set;

public class ServiceResponse {
    private Set<PendingOutOfBandOperation> pendingOperations;

    public Set<PendingOutOfBandOperation> getPendingOperations() {
        return pendingOperations;
    }
}
