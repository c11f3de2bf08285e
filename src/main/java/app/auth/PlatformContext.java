package app.auth;

public class PlatformContext {
}
