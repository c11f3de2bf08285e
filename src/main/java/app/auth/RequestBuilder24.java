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

    RequestBuilder24() {
    }

    public abstract Object invoke(int method, Object... args);
}
