/*
 * Runnable that captures a DeviceOperationImpl, an operation name, request headers, a completion
 * Runnable, a consumer and an HttpCookieTransport, and passes them unchanged to
 * DeviceOperationImpl.startRegistration when run. The call happens only if the fixed selector from
 * run, reduced by the runtime divisor, leaves 1968; any other remainder returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class SendRequestTask implements Runnable {
    public final DeviceOperationImpl target;
    public final String operationName;
    public final RequestHeaders headers;
    public final Runnable completion;
    public final Consumer consumer;
    public final HttpCookieTransport listener;

    public SendRequestTask(final DeviceOperationImpl target, final String operationName, final RequestHeaders headers, final Runnable runnable, final Consumer consumer, final HttpCookieTransport httpCookieTransport) {
        this.target = target;
        this.operationName = operationName;
        this.headers = headers;
        // The completion Runnable is stored as given; this task never runs it itself.
        this.completion = runnable;
        this.consumer = consumer;
        this.listener = httpCookieTransport;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeviceOperationImpl.startRegistration(this.target, this.operationName, this.headers, this.completion, this.consumer, this.listener);
        return null;
    }

    @Override
    public final void run() {
        dispatchInstance(102008);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
