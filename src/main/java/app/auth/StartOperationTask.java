/*
 * Runnable that captures an operation, a name, request headers, success and error callbacks and a
 * cookie transport. When run, it hands all six to FingerprintOperation.runAuthenticateWithHeaders.
 * Every field is final and set once in the constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class StartOperationTask implements Runnable {
    public final FingerprintOperation operation;
    public final String name;
    public final RequestHeaders requestHeaders;
    public final Runnable onSuccess;
    public final Consumer<OperationError> onError;
    public final HttpCookieTransport cookieTransport;

    public StartOperationTask(FingerprintOperation operation, String name, RequestHeaders requestHeaders, Runnable onSuccess, Consumer<OperationError> onError, HttpCookieTransport cookieTransport) {
        this.operation = operation;
        this.name = name;
        this.requestHeaders = requestHeaders;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.cookieTransport = cookieTransport;
    }

    @Override
    public final void run() {
        // This is a static call with the captured operation as its first argument, and no value is
        // checked for null here.
        FingerprintOperation.runAuthenticateWithHeaders(operation, name, requestHeaders, onSuccess, onError, cookieTransport);
    }
}
