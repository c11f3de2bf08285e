/*
 * Runnable that, when run, passes the stored consumer and OutOfBandAuthOperation through dispatch
 * to OutOfBandOperationImpl.deliverAuthentication. Only a selector of 1968 makes that call; other
 * selectors return null and do nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class CallbackRunner3 implements Runnable {
    public final Consumer consumer;

    public final OutOfBandAuthOperation result;

    public CallbackRunner3(Consumer consumer2, OutOfBandAuthOperation outOfBandAuthOperation) {
        this.consumer = consumer2;
        this.result = outOfBandAuthOperation;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 1968:
                OutOfBandOperationImpl.deliverAuthentication(this.consumer, this.result);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(159531);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
