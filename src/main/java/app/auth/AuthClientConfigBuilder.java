package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;

public abstract class AuthClientConfigBuilder {
    abstract AuthClientConfig build();

    abstract AuthClientConfigBuilder withCache(boolean enabled);

    abstract AuthClientConfigBuilder withCustomizer(SessionState sessionState);

    abstract AuthClientConfigBuilder withDeviceInfo(DeviceInformation deviceInformation);

    abstract AuthClientConfigBuilder withErrorConsumer(Consumer<OperationError> consumer);

    abstract AuthClientConfigBuilder withForce(boolean enabled);

    abstract AuthClientConfigBuilder withHandler(AuthenticatorSelectionFlow authenticatorSelectionFlow);

    abstract AuthClientConfigBuilder withHeaders(RequestHeaders requestHeaders);

    abstract AuthClientConfigBuilder withOptions(HttpCookieTransport httpCookieTransport);

    abstract AuthClientConfigBuilder withRetry(boolean enabled);

    abstract AuthClientConfigBuilder withRunnable(Runnable runnable);

    abstract AuthClientConfigBuilder withSession(UserVerifiers userVerifiers);

    abstract AuthClientConfigBuilder withUri(URI uri);

    abstract AuthClientConfigBuilder setCompletion(Runnable action);

    abstract AuthClientConfigBuilder setContext(AuthenticatorSelectionFlow authFlow);

    abstract AuthClientConfigBuilder setSecure(boolean value);

    abstract AuthClientConfigBuilder setDebug(boolean value);

    abstract AuthClientConfigBuilder setCancelable(boolean value);

    abstract AuthClientConfigBuilder setCallback(HttpCookieTransport callback);

    abstract AuthClientConfigBuilder setErrorHandler(Consumer<OperationError> handler);

    abstract AuthClientConfigBuilder setSession(SessionState session);

    abstract AuthClientConfigBuilder setHeaders(RequestHeaders reqHeaders);

    abstract AuthClientConfigBuilder setPolicy(UserVerifiers verifiers);

    abstract AuthClientConfigBuilder setEndpoint(URI serverUri);

    abstract AuthClientConfigBuilder setDeviceInformation(DeviceInformation deviceInfo);

    AuthClientConfigBuilder() {
    }

    public abstract Object invoke(int method, Object... args);
}
