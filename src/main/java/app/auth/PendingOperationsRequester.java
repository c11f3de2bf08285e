/*
 * Single-method callback contract that fetches pending out-of-band operations using the given
 * request headers and passes the result to a success consumer.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

@FunctionalInterface
public interface PendingOperationsRequester {

    void requestPendingOperations(RequestHeaders requestHeaders, Consumer<PendingOutOfBandOperationsResult> onSuccess);
}
