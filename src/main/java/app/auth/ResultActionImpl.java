package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

/** The builder SessionBase.getFactory() hands out: each step goes to a RequestBuilder25. */
public class ResultActionImpl extends RequestBuilder20 {
    private final RequestBuilder20 builder = new RequestBuilder25();

    @Override
    SessionBase build() {
        return builder.build();
    }

    @Override
    RequestBuilder20 withConfig(AuthResponse authResponse) {
        builder.withConfig(authResponse);
        return this;
    }

    @Override
    RequestBuilder20 withErrorHandler(Consumer<OperationError> consumer) {
        builder.withErrorHandler(consumer);
        return this;
    }

    @Override
    RequestBuilder20 withFlags(Set<EnrollmentStatus> set) {
        builder.withFlags(set);
        return this;
    }

    @Override
    RequestBuilder20 withHeaders(RequestHeaders requestHeaders) {
        builder.withHeaders(requestHeaders);
        return this;
    }

    @Override
    RequestBuilder20 withName(String str) {
        builder.withName(str);
        return this;
    }

    @Override
    RequestBuilder20 withOptions(HttpCookieTransport httpCookieTransport) {
        builder.withOptions(httpCookieTransport);
        return this;
    }

    @Override
    RequestBuilder20 withRunnable(Runnable runnable) {
        builder.withRunnable(runnable);
        return this;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return builder.invoke(i, objArr);
    }
}
