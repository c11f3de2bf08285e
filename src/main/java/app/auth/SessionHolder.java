/*
 * Empty class with no fields or methods, so only its type is usable.
 */
package app.auth;

public class SessionHolder {
}
