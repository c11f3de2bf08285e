/*
 * Declares the two entry points for starting an authorization operation: one takes a structured
 * payload and an HttpCookieTransport, the other a raw string payload and an AuthorizationProvider.
 * Both share the selection flow, user verifiers, and success and error callbacks.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface AuthorizationStarter {
    void startOperation(AuthPayloadBase authPayloadBase, RequestContext requestContext, AuthenticatorSelectionFlow selectionFlow, UserVerifiers userVerifiers, Runnable onSuccess, Consumer<OperationError> onError, HttpCookieTransport httpCookieTransport);

    void startOperationWithProvider(String payload, RequestContext requestContext, AuthenticatorSelectionFlow selectionFlow, UserVerifiers userVerifiers, AuthorizationProvider authorizationProvider, Runnable onSuccess, Consumer<OperationError> onError);
}
