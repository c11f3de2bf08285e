package app.auth;

public class TargetConfigBuilder {
}
