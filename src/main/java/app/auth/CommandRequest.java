package app.auth;

public class CommandRequest implements AuthResult {
}
