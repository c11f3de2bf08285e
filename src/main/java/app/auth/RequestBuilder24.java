package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;

public abstract class RequestBuilder24 {
    abstract AuthClientConfig build();

    abstract RequestBuilder24 withCache(boolean enabled);

    abstract RequestBuilder24 withCustomizer(SessionState sessionState);

    abstract RequestBuilder24 withDeviceInfo(DeviceInformation deviceInformation);

    abstract RequestBuilder24 withErrorConsumer(Consumer<OperationError> consumer);

    abstract RequestBuilder24 withForce(boolean enabled);

    abstract RequestBuilder24 withHandler(AuthenticatorSelectionFlow authenticatorSelectionFlow);

    abstract RequestBuilder24 withHeaders(RequestHeaders requestHeaders);

    abstract RequestBuilder24 withOptions(HttpCookieTransport httpCookieTransport);

    abstract RequestBuilder24 withRetry(boolean enabled);

    abstract RequestBuilder24 withRunnable(Runnable runnable);

    abstract RequestBuilder24 withSession(UserVerifiers userVerifiers);

    abstract RequestBuilder24 withUri(URI uri);

    abstract RequestBuilder24 setCompletion(Runnable action);

    abstract RequestBuilder24 setContext(AuthenticatorSelectionFlow authFlow);

    abstract RequestBuilder24 setSecure(boolean value);

    abstract RequestBuilder24 setDebug(boolean value);

    abstract RequestBuilder24 setCancelable(boolean value);

    abstract RequestBuilder24 setCallback(HttpCookieTransport callback);

    abstract RequestBuilder24 setErrorHandler(Consumer<OperationError> handler);

    abstract RequestBuilder24 setSession(SessionState session);

    abstract RequestBuilder24 setHeaders(RequestHeaders reqHeaders);

    abstract RequestBuilder24 setPolicy(UserVerifiers verifiers);

    abstract RequestBuilder24 setEndpoint(URI serverUri);

    abstract RequestBuilder24 setDeviceInformation(DeviceInformation deviceInfo);

    RequestBuilder24() {
    }

    public abstract Object invoke(int method, Object... args);
}
