/*
 * Declares no members of its own; it only extends AuthFailure.
 */
package app.auth;

public interface ProvidedOperations extends AuthFailure {
}
