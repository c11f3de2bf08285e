/*
 * Wraps a Jwt in a JwtSession session provider. of passes the token to dispatchStatic, whose
 * remainder-2 branch rejects a null token with NullPointerException before constructing the
 * session. Other remainders of the code modulo MersenneTwister.nextInt() XOR a constant return
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Jwt;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

import java.util.Objects;

public abstract class JwtSessions implements SessionProvider.JwtSessionProvider {
    protected JwtSessions() {
    }

    public static SessionProvider.JwtSessionProvider of(Jwt jwt) {
        return (SessionProvider.JwtSessionProvider) dispatchStatic(165068, jwt);
    }

    public static Object dispatchStatic(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 2:
                Objects.requireNonNull((Jwt) parameters[0]);
                return new JwtSession((Jwt) parameters[0]);
        }
        return null;
    }
}
