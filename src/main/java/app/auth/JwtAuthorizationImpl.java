package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Jwt;

public class JwtAuthorizationImpl extends JwtAuthorizationProvider {
    public JwtAuthorizationImpl(Jwt p0) {
    }
}
