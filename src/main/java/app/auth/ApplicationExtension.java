package app.auth;

public class ApplicationExtension {
}
