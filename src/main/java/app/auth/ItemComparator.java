/*
 * Comparator that orders PendingOperation objects by creation time through
 * PendingOperation.compareCreationTime. compare passes both arguments to a dispatcher keyed by
 * selector modulo a DispatchSeed-derived divisor. An argument that is not a PendingOperation
 * raises ClassCastException in the comparing branch.
 */
package app.auth;

import java.util.Comparator;

// Compares two pending operations
public final class ItemComparator implements Comparator {
    private Object compareImpl(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 330:
                final PendingOperation first = (PendingOperation)args[0];
                final PendingOperation second = (PendingOperation)args[1];
                // Sign and magnitude come straight from compareCreationTime, so whether the order
                // is ascending or descending is defined there.
                result = PendingOperation.compareCreationTime(first, second);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The boxed result is unboxed to int here.
        return (int) compareImpl(97869, first, second);
    }

    public Object dispatch(int selector, Object... args) {
        return compareImpl(selector, args);
    }
}
