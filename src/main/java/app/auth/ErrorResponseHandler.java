package app.auth;

/**
 * A class with no fields, constructors or methods declared.
 */
public class ErrorResponseHandler {
}
