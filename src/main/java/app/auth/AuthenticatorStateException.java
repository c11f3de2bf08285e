/*
 * Checked exception subclass that adds no fields or constructors of its own.
 */
package app.auth;

public class AuthenticatorStateException extends Exception {
}
