package app.auth;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class ServiceFactory8 {
}
