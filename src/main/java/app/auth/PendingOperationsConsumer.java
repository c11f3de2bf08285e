/*
 * Callback that receives a pending out-of-band operations result. It passes that result to
 * ClientContext.collectOperations, together with the two id sets and the CountDownLatch given at
 * construction. The sets and the latch are kept by reference, so the creator sees whatever
 * collectOperations does with them.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class PendingOperationsConsumer
implements Consumer {
    public final Set pendingIds;
    public final Set completedIds;
    public final CountDownLatch latch;

    private Object dispatch(int code, Object ... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            case 111: {
                // The value is cast without a check. dispatch always returns null, whatever the
                // selector.
                PendingOutOfBandOperationsResult res = (PendingOutOfBandOperationsResult)args[0];
                ClientContext.collectOperations(this.pendingIds, this.completedIds, this.latch, res);
            }
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        this.dispatch(120159, value);
    }

    public PendingOperationsConsumer(Set pendingIds, Set completedIds, CountDownLatch latch) {
        this.pendingIds = pendingIds;
        this.completedIds = completedIds;
        this.latch = latch;
    }

    public Object invoke(int code, Object ... args) {
        return this.dispatch(code, args);
    }
}
