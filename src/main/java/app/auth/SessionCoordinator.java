package app.auth;

public class SessionCoordinator {
}
