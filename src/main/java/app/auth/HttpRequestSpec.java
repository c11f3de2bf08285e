package app.auth;

public class HttpRequestSpec {
}
