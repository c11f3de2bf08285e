/*
 * Has no members; being final, it cannot be subclassed.
 */
package app.auth;

public final class Util {
}
