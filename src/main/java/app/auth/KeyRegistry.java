package app.auth;

public class KeyRegistry {
}
