/*
 * Checked exception with no members of its own; callers must declare or catch it.
 */
package app.auth;

public class ListenException extends Exception {
}
