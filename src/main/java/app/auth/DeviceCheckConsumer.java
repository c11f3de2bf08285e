/*
 * Callback that captures an operation, a downstream consumer, an iterator, a string, request
 * headers and a cookie transport when it is created. On accept it hands all of these, plus the
 * received DeviceInformationCheckResult, to DeviceCheckOperation.handleResult. It keeps no other
 * state, so every accept call forwards the same captured values.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Iterator;

public final class DeviceCheckConsumer implements Consumer {
    public final DeviceCheckOperation operation;
    public final Consumer consumer;
    public final Iterator iterator;
    public final String value;
    public final RequestHeaders requestHeaders;
    public final HttpCookieTransport cookieTransport;

    public DeviceCheckConsumer(DeviceCheckOperation operation, Consumer consumer, Iterator iterator, String value, RequestHeaders requestHeaders, HttpCookieTransport cookieTransport) {
        this.operation = operation;
        this.consumer = consumer;
        this.iterator = iterator;
        this.value = value;
        this.requestHeaders = requestHeaders;
        this.cookieTransport = cookieTransport;
    }

    // Forwards the check result together with the captured state.
    private Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 111:
                // The incoming argument is cast to DeviceInformationCheckResult, so passing any
                // other type to accept raises ClassCastException here.
                DeviceCheckOperation.handleResult(this.operation, this.consumer, this.iterator, this.value, this.requestHeaders, this.cookieTransport, (DeviceInformationCheckResult) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The return value of dispatch is ignored; the matching case returns null anyway.
        dispatch(80143, obj);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
