package app.auth;

/**
 * Adds nothing to FailureHandler, so it behaves exactly as FailureHandler does.
 */
public class ServiceHandle extends FailureHandler {
}
