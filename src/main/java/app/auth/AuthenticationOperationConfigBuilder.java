package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.util.Consumer;

public abstract class AuthenticationOperationConfigBuilder {
    public abstract AuthenticationOperationConfigBuilder withRetryPolicy(RetryPolicy retryPolicy);

    public abstract AuthenticationOperationConfigBuilder withListener(HttpCookieTransport listener);

    public abstract AuthenticationOperationConfigBuilder withAccountSelector(AccountSelector accountSelector);

    public abstract AuthenticationOperationConfigBuilder withSettings(UserVerifiers settings);

    public abstract AuthenticationOperationConfigBuilder withHeaders(RequestHeaders headers);

    public abstract AuthenticationOperationConfigBuilder withCallback(SessionCallback callback);

    public abstract AuthenticationOperationConfigBuilder withTarget(FlowState endpoint);

    public abstract AuthenticationOperationConfigBuilder withAuthenticatorSelector(AuthenticatorSelector authenticatorSelector);

    public abstract AuthenticationOperationConfigBuilder withAuthorizationHandler(Consumer<AuthorizationProvider> authorizationHandler);

    public abstract AuthenticationOperationConfig build();

    public abstract Object dispatch(int opcode, Object... args);

}
