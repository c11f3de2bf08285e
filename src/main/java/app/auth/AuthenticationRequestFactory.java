/*
 * Contract for obtaining an HttpCookieTransport either plainly, with a SessionProvider or with an
 * AuthorizationProvider.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

public interface AuthenticationRequestFactory {
   HttpCookieTransport createRequest();

   HttpCookieTransport createRequestWithSession(SessionProvider sessionProvider);

   HttpCookieTransport createRequestWithAuthorization(AuthorizationProvider authorizationProvider);

    /**
     * Defaults to a plain createRequest() unless an implementer overrides it.
     */
    default HttpCookieTransport currentSession() {
        return createRequest();
    }
}
