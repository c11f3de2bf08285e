package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public class AuthResults {
    public static Object success() {
        return null;
    }
    public static Object ofCode(AuthenticatorStatusCode p0) {
        return null;
    }
}
