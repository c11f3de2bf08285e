package app.auth;

import java.net.URI;

public class AuthenticationRequestCallback implements HttpCallback2 {
    public AuthenticationRequestCallback(AuthenticationOperation p0, AuthenticationOperationConfig p1, URI p2) {
    }
}
