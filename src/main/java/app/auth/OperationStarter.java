/*
 * Defines how a named operation is launched with headers, a success Runnable, an OperationError
 * consumer and an HttpCookieTransport. The second method also passes an input string.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface OperationStarter {
    void startOperation(String operation, RequestHeaders headers, Runnable onSuccess, Consumer<OperationError> onError, HttpCookieTransport transport);

    void startOperationWithInput(String operation, String input, RequestHeaders headers, Runnable onSuccess, Consumer<OperationError> onError, HttpCookieTransport transport);
}
