/*
 * Removes a registration for a username and AAID under a given authorization; success has no value
 * and failure gives an OperationError.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface Deregistration extends HttpOperation<Deregistration> {
    Deregistration username(String username);

    Deregistration aaid(String aaid);

    Deregistration authorizationProvider(AuthorizationProvider authorizationProvider);

    Deregistration onSuccess(Runnable onSuccess);

    Deregistration onError(Consumer<OperationError> onError);
}
