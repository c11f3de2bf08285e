package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public class RawResponse extends AuthResult2 {
    public AuthenticatorStatusCode getStatusCode() {
        return null;
    }
}
