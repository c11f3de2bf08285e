/*
 * Defines the kinds of authorization an operation can carry: none, JWS, a bearer JWT or a list of
 * cookies. Each kind is a nested subtype whose static factory hands off to an app.auth class, and
 * Authentication passes one to its onSuccess callback.
 */
package ch.nevis.mobile.sdk.api.authorization;

import app.auth.CookieAuthProviderBase;
import app.auth.JwsAuthorizationInstance;
import app.auth.JwtAuthorizationFactory;
import app.auth.NoAuthorization;
import java.util.List;

public interface AuthorizationProvider {
    interface EmptyAuthorizationProvider extends AuthorizationProvider {
        static EmptyAuthorizationProvider instance() {
            return NoAuthorization.getInstance();
        }
    }

    interface JwsAuthorizationProvider extends AuthorizationProvider {
        static JwsAuthorizationProvider instance() {
            return JwsAuthorizationInstance.getInstance();
        }
    }

    interface JwtAuthorizationProvider extends AuthorizationProvider {
        /**
         * Builds bearer authorization from a Jwt, which callers get from Jwt.create.
         */
        static JwtAuthorizationProvider createBearer(Jwt jwt) {
            return JwtAuthorizationFactory.forJwt(jwt);
        }

        Jwt jwt();
    }

    /**
     * Cookie-based authorization, created from a list of cookies through CookieAuthProviderBase.
     */
    interface CookieAuthorizationProvider extends AuthorizationProvider {
        static CookieAuthorizationProvider create(List<Cookie> cookies) {
            return CookieAuthProviderBase.fromCookies(cookies);
        }

        List<Cookie> cookies();
    }
}
