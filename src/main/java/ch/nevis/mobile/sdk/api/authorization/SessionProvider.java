/*
 * Defines the session an authentication can run in: none, a JWT or a list of cookies. The empty
 * and cookie kinds come from static factories backed by app.auth classes, while the JWT kind has
 * no factory here.
 */
package ch.nevis.mobile.sdk.api.authorization;

import app.auth.CookieSessions;
import app.auth.EmptySession;
import java.util.List;

public interface SessionProvider {
    interface EmptySessionProvider extends SessionProvider {
        static EmptySessionProvider instance() {
            return EmptySession.getInstance();
        }
    }

    interface JwtSessionProvider extends SessionProvider {
        Jwt jwt();
    }

    interface CookieSessionProvider extends SessionProvider {
        static CookieSessionProvider create(List<Cookie> cookies) {
            return CookieSessions.wrap(cookies);
        }

        List<Cookie> cookies();
    }
}
