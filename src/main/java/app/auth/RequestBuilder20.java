/*
 * Abstract builder for a SessionBase. Subclasses implement the with* setters and build, and each
 * setter returns a RequestBuilder20 so that calls can be chained. The concrete methods here are
 * alternative names that delegate directly: withAuthResponse to withConfig, withScopes to
 * withFlags, withConsumer to withErrorHandler, and withTransport to withOptions. The
 * package-private constructor limits subclasses to this package.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public abstract class RequestBuilder20 {
    abstract SessionBase build();

    abstract RequestBuilder20 withConfig(AuthResponse authResponse);

    abstract RequestBuilder20 withErrorHandler(Consumer<OperationError> consumer);

    abstract RequestBuilder20 withFlags(Set<EnrollmentStatus> set);

    abstract RequestBuilder20 withHeaders(RequestHeaders requestHeaders);

    abstract RequestBuilder20 withName(String str);

    abstract RequestBuilder20 withOptions(HttpCookieTransport httpCookieTransport);

    abstract RequestBuilder20 withRunnable(Runnable runnable);

    public abstract Object invoke(int i, Object... objArr);

    RequestBuilder20() {
    }

    /**
     * The value is forwarded unchanged, so whatever withConfig does with null also applies here.
     */
    public RequestBuilder20 withAuthResponse(AuthResponse p0) {
        return withConfig(p0);
    }

    RequestBuilder20 withScopes(Set<EnrollmentStatus> p0) {
        return withFlags(p0);
    }

    RequestBuilder20 withConsumer(Consumer<OperationError> p0) {
        return withErrorHandler(p0);
    }

    RequestBuilder20 withTransport(HttpCookieTransport p0) {
        return withOptions(p0);
    }
}
