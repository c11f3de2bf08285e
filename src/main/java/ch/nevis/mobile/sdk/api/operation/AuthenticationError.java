/*
 * An operation error that also carries a session provider.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

public interface AuthenticationError extends OperationError {
    SessionProvider sessionProvider();
}
