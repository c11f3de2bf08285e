package app.auth;

public class ErrorResponseFactory {
    public ErrorResponseFactory(AuthenticationProcessor p0) {
    }
}
