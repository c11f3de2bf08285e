package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

/**
 * Receives either an error or the acquired session provider.
 */
@FunctionalInterface
public interface SessionCallback {

    void onSession(FidoException error, SessionProvider session);
}
