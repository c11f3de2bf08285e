package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.util.Consumer;

public abstract class OperationRequestBuilder2 {
    public abstract OperationRequestBuilder2 withRetryPolicy(RetryPolicy retryPolicy);

    public abstract OperationRequestBuilder2 withListener(HttpCookieTransport listener);

    public abstract OperationRequestBuilder2 withAccountSelector(AccountSelector accountSelector);

    public abstract OperationRequestBuilder2 withSettings(UserVerifiers settings);

    public abstract OperationRequestBuilder2 withHeaders(RequestHeaders headers);

    public abstract OperationRequestBuilder2 withCallback(SessionCallback callback);

    public abstract OperationRequestBuilder2 withTarget(FlowState endpoint);

    public abstract OperationRequestBuilder2 withAuthenticatorSelector(AuthenticatorSelector authenticatorSelector);

    public abstract OperationRequestBuilder2 withAuthorizationHandler(Consumer<AuthorizationProvider> authorizationHandler);

    public abstract AuthenticationOperationConfig build();

    public abstract Object dispatch(int opcode, Object... args);

}
