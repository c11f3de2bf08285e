package app.auth;

public class CheckResultBuilder {
}
