/*
 * Carries an authenticator outcome: a status code plus an optional key handle and optional
 * signature; getStatus only forwards to getStatusCode.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.security.Signature;

public interface AuthResult {
    AuthenticatorStatusCode getStatusCode();

    Optional<String> getKeyHandle();

    Optional<Signature> getSignature();

    default AuthenticatorStatusCode getStatus() {
        return getStatusCode();
    }
}
