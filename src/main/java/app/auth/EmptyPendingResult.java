/*
 * Base for pending out-of-band results that adds a static factory for an empty result. emptyResult
 * goes through dispatch, whose case 4 builds an OutOfBandOperationSet with empty pending-operation
 * and error sets.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;

import java.util.Collections;

public abstract class EmptyPendingResult implements PendingOutOfBandOperationsResult {
    protected EmptyPendingResult() {
    }

    public static Object dispatch(int idx, Object... args) {
        switch (idx % (MersenneTwister.nextInt() ^ 0XF15EAD13)) {
            case 4:
                return new OutOfBandOperationSet().setPendingOperations(Collections.emptySet()).setErrors(Collections.emptySet());
            default:
                return null;
        }
    }

    public static PendingOperationsBuilder emptyResult() {
        // The default case returns null, and the cast lets that null through to the caller.
        return (PendingOperationsBuilder) dispatch(0X17342, new Object[0]);
    }
}
