package app.auth;

public class AuthenticationResponse {
    public static AuthenticationResponse builder() {
        return null;
    }
    public Object withHeader(Object p0) {
        return null;
    }
}
