package app.auth;

public class KeyType {
}
