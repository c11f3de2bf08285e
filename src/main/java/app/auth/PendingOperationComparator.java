/*
 * Orders pending operations by handing each pair to PendingOperation.compareDispatchRank, so a
 * sort with this comparator follows that method's ranking.
 */
package app.auth;

import java.util.Comparator;

/**
 * Compares two pending operations.
 */
public final class PendingOperationComparator implements Comparator<PendingOperation> {

    private Object route(int i, Object... args) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 330) {
            return null;
        }
        return PendingOperation.compareDispatchRank((PendingOperation) args[0], (PendingOperation) args[1]);
    }

    @Override
    public final int compare(PendingOperation x, PendingOperation y) {
        // A null from route would throw NullPointerException when unboxed.
        return (Integer) route(137885, x, y);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
