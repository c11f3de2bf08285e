package app.auth;

public enum Repository {
    INSTANCE;
    public static Repository instance;
}
