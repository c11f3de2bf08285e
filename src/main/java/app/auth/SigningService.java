/*
 * Empty class with no members; it does no signing work itself.
 */
package app.auth;

public class SigningService {
}
