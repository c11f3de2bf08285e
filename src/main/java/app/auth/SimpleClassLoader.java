package app.auth;

public class SimpleClassLoader {
}
