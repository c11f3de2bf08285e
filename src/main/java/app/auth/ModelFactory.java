/*
 * Package-private final class with no members.
 */
package app.auth;

final class ModelFactory {
}
