package app.auth;

public class AuthScope {
}
