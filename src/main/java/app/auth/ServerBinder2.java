package app.auth;

public class ServerBinder2 {
}
