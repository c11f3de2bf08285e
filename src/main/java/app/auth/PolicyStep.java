package app.auth;

public class PolicyStep {
}
