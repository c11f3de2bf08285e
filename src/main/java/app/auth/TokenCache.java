package app.auth;

public class TokenCache {
}
