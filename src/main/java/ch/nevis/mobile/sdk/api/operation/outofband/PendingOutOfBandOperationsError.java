/*
 * Errors collected in a PendingOutOfBandOperationsResult. Each subtype exposes the Server it
 * concerns, so errors from several servers can be told apart within one result.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.Server;

public interface PendingOutOfBandOperationsError extends MobileAuthenticationClientError {
    interface ClockSkewTooBig extends PendingOutOfBandOperationsError {
        Server server();
    }

    interface NetworkError extends PendingOutOfBandOperationsError {
        Server server();
    }

    interface OperationNotSupportedByBackend extends PendingOutOfBandOperationsError {
        Server server();
    }
}
