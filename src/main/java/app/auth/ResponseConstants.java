/*
 * Final class with no members; it holds no state and defines no behavior.
 */
package app.auth;

public final class ResponseConstants {
}
