/*
 * Static shortcuts to AuthStatusResult: an OK result, or one built from an authenticator status
 * code.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public class AuthResults {
    public static Object success() {
        return AuthStatusResult.getOkResult();
    }
    public static Object ofCode(AuthenticatorStatusCode p0) {
        return AuthStatusResult.ofCode(p0);
    }
}
