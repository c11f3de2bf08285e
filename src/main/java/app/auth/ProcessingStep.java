package app.auth;

public class ProcessingStep {
}
