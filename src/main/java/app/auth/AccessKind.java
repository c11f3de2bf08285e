package app.auth;

public enum AccessKind {
    DEFAULT, ACCESS;
}
