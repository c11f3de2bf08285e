/*
 * Runnable that captures everything needed to start a registration and replays it later through
 * DeviceInfoSyncer.startRegistration. The constructor only stores its seven arguments in public
 * final fields. run() forwards to a dispatcher that calls startRegistration with them when the
 * code modulo a MersenneTwister-derived value is 1968, and otherwise does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PendingOperationTask implements Runnable {

    public final DeviceInfoSyncer handler;
    public final String action;
    public final String scope;
    public final RequestHeaders requestHeaders;
    public final Runnable onComplete;
    public final Consumer resultConsumer;
    public final HttpCookieTransport httpTransport;

    public PendingOperationTask(DeviceInfoSyncer deviceInfoSyncer, String str, String str2, RequestHeaders requestHeaders, Runnable runnable, Consumer consumer, HttpCookieTransport httpCookieTransport) {
        this.handler = deviceInfoSyncer;
        this.action = str;
        this.scope = str2;
        this.requestHeaders = requestHeaders;
        this.onComplete = runnable;
        this.resultConsumer = consumer;
        this.httpTransport = httpCookieTransport;
    }

    private Object dispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (i1 != 1968) {
            return null;
        }
        // Passes the fields in constructor order, so reordering either list would mix up the
        // action, scope and callbacks.
        DeviceInfoSyncer.startRegistration(this.handler, this.action, this.scope, this.requestHeaders, this.onComplete, this.resultConsumer, this.httpTransport);
        return null;
    }

    @Override 
    public final void run() {
        dispatch(76998);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch(i, os);
    }
}
