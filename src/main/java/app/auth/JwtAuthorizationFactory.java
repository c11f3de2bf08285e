/*
 * Turns a non-null Jwt into a JwtAuthorizationProvider by wrapping it in JwtAuthorizationImpl, and
 * offers an index-based entry to the same call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.Jwt;

import java.util.Objects;

public abstract class JwtAuthorizationFactory implements AuthorizationProvider.JwtAuthorizationProvider {
    protected JwtAuthorizationFactory() {
    }

    public static AuthorizationProvider.JwtAuthorizationProvider forJwt(Jwt jwt) {
        Objects.requireNonNull(jwt);
        return new JwtAuthorizationImpl(jwt);
    }

    // Routes an encoded call index to the matching factory operation.
    public static Object dispatch(int i, Object... args) {
        // Only remainder 2 reaches forJwt; every other index returns null without reading args.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2) {
            return null;
        }
        return forJwt((Jwt) args[0]);
    }
}
