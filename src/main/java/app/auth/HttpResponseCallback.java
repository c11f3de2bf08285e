/*
 * Routes the three outcomes of an HTTP call into a registration flow. A normal response body is
 * parsed through RegistrationHandler.parseRequestFor, and the operation is started with the
 * context, selection flow, verifiers, cancel handler and HTTP client captured at construction.
 * Each failure path, including a FidoException thrown while parsing or starting, is reported to
 * the captured error consumer through RegistrationHandler.notifyFailureFor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;

import okhttp3.Headers;

public class HttpResponseCallback implements HttpCallback2 {
    private final RegistrationHandler handler;
    private final Consumer<OperationError> responseCallback;
    private final RequestContext context;
    private final AuthenticatorSelectionFlow selectionFlow;
    private final UserVerifiers verifiers;
    private final Runnable cancelHandler;
    private final HttpCookieTransport httpClient;

    public HttpResponseCallback(RegistrationHandler handler, Consumer<OperationError> responseCallback, RequestContext context, AuthenticatorSelectionFlow selectionFlow, UserVerifiers verifiers, Runnable cancelHandler, HttpCookieTransport httpClient) {
        this.handler = handler;
        this.responseCallback = responseCallback;
        this.context = context;
        this.selectionFlow = selectionFlow;
        this.verifiers = verifiers;
        this.cancelHandler = cancelHandler;
        this.httpClient = httpClient;
    }

    @Override
    public void onFailure(IOException e) {
        // A connectivity error is reported, with the exception's text as the message and the
        // exception itself as the cause.
        RegistrationHandler.notifyFailureFor(handler, responseCallback, new NetworkOperationException(DefaultNetworkError.createConnectivityError(), String.valueOf(e), e));
    }

    @Override
    public void onResponse(String body, int code, Headers headers) {
        try {
            // Parsing runs before startOperation, so a body that fails to parse never starts an
            // operation and goes to the catch below instead.
            handler.startOperation(RegistrationHandler.parseRequestFor(handler, body), context, selectionFlow, verifiers, cancelHandler, responseCallback, httpClient);
        } catch (FidoException e) {
            RegistrationHandler.notifyFailureFor(handler, responseCallback, e);
        }
    }

    @Override
    public void onErrorResponse(String body, int code, Headers headers) {
        // The HTTP status code selects the network error; the response body becomes the message,
        // and there is no cause.
        RegistrationHandler.notifyFailureFor(handler, responseCallback, new NetworkOperationException(DefaultNetworkError.createHttpError(code), body, null));
    }
}
