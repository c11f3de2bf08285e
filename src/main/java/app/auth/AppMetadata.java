package app.auth;

public class AppMetadata {
}
