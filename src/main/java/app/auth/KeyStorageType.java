package app.auth;

public class KeyStorageType {
}
