package app.auth;

public class RetryPolicyConfig {
}
