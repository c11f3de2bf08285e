package app.auth;

public class ScopeTask {
}
