package app.auth;

public class TokenChecker {
    public TokenChecker(ServiceConfig p0) {
    }
}
