/*
 * Captures the arguments for DeviceInfoSyncer.startOperation so the call can be scheduled, for
 * example on an executor, and run later with exactly these values.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class RequestTask2 implements Runnable {
    public final DeviceInfoSyncer client;
    public final String endpoint;
    public final RequestHeaders headers;
    public final Runnable callback;
    public final Consumer resultConsumer;
    public final HttpCookieTransport errorHandler;

    /**
     * Stores the references as given, without null checks or copies.
     */
    public RequestTask2(final DeviceInfoSyncer client, final String endpoint, final RequestHeaders headers, final Runnable callback, final Consumer resultConsumer, final HttpCookieTransport errorHandler) {
        this.client = client;
        this.endpoint = endpoint;
        this.headers = headers;
        this.callback = callback;
        this.resultConsumer = resultConsumer;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        // Passes the fields in constructor order; any null reaches startOperation unchanged.
        DeviceInfoSyncer.startOperation(this.client, this.endpoint, this.headers, this.callback, this.resultConsumer, this.errorHandler);
    }
}
