package app.auth;

/**
 * Declares an empty final class that has only the implicit constructor.
 */
public final class ReservedHolder2 {
}
