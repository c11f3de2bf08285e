package app.auth;

/**
 * A package-private final class with no members; it cannot be subclassed.
 */
final class EmptyOperationState {
}
