/*
 * Declares an interface that adds no members of its own to AuthFailure.
 */
package app.auth;

public interface FingerprintOperationApi extends AuthFailure {
}
