package app.auth;

public class RequestLogger {
}
