package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class HttpResponseCallback {
    public HttpResponseCallback(RegistrationHandler p0, Consumer<OperationError> p1, RequestContext p2, AuthenticatorSelectionFlow p3, UserVerifiers p4, Runnable p5, HttpCookieTransport p6) {
    }
}
