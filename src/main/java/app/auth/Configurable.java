package app.auth;

public interface Configurable {
    Operation2 getConfig();
}
