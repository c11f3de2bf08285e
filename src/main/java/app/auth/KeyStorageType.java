package app.auth;

public interface KeyStorageType {
}
