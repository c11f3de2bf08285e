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

    public Object withAuthResponse(AuthResponse p0) {
        return null;
    }
}
